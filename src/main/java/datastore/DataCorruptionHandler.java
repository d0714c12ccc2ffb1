package datastore;

// Decides what a corrupt data file leads to: a value to use instead, or a throw.
public interface DataCorruptionHandler {
    Object throwAsIs(DataCorruptionException exception);
}
