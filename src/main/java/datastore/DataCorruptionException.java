package datastore;

import java.io.IOException;

// A stored data file could not be read back (checked, as any other read failure).
public final class DataCorruptionException extends IOException {
    public DataCorruptionException(String message) {
        super(message);
    }
}
