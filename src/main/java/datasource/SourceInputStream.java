package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

// The stream of a data source; reads go to the wrapped stream.
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
