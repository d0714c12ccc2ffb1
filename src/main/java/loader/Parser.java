package loader;

import android.net.Uri;

import datasource.SourceInputStream;

import java.io.IOException;

// Reads the value a loaded resource (uri) holds from its stream.
public interface Parser {
    Object readFirstLine(Uri uri, SourceInputStream input) throws IOException;
}
