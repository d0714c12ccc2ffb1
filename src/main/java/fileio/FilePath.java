package fileio;

import java.nio.charset.StandardCharsets;

// A file path kept as its UTF-8 bytes.
public final class FilePath {
    public final ByteSequence bytes;

    public FilePath(String path) {
        bytes = new ByteSequence(path.getBytes(StandardCharsets.UTF_8));
    }

    // The drive of a Windows-style path such as "C:" or "c:\\dir", else null.
    public final Character driveLetter() {
        byte[] data = bytes.data;
        if (data.length >= 2 && data[1] == ':' && Character.isLetter(data[0])) {
            return Character.valueOf((char) data[0]);
        }
        return null;
    }
}
