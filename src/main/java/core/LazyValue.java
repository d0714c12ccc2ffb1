package core;

/**
 * A value made by its initializer on the first read and kept after.
 */
public interface LazyValue {
    Object getValue();
}
