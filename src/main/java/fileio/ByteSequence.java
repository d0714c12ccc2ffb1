package fileio;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// An immutable run of bytes (a path's encoded text).
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public final int size() {
        return data.length;
    }

    public final String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    // The start of the last occurrence of part in bytes, or -1. Example: "a/b/c", "/" -> 3.
    public static int lastIndexOf(ByteSequence bytes, ByteSequence part) {
        for (int index = bytes.size() - part.size(); index >= 0; index--) {
            if (Arrays.equals(bytes.data, index, index + part.size(), part.data, 0, part.size())) {
                return index;
            }
        }
        return -1;
    }

    // Bytes begin..end-1; mask bit 2 means end is left out and taken as the size.
    public static ByteSequence substring(ByteSequence bytes, int begin, int end, int mask) {
        if ((mask & 2) != 0) {
            end = bytes.size();
        }
        return new ByteSequence(Arrays.copyOfRange(bytes.data, begin, end));
    }
}
