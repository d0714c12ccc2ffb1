package compat;

// Marks a class that a compat layer may call back (no methods of its own).
public interface CompatCallback {
}
