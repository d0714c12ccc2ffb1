package compat;

// Marks a class that a compat layer may notify (no methods of its own).
public interface CompatListener {
}
