package pathutil;

import fileio.ByteSequence;

public final class PathSeparators {
    // "/" is the separator; "\" the alternate one of Windows-style paths.
    public static final ByteSequence SEPARATOR = new ByteSequence(new byte[]{'/'});
    public static final ByteSequence ALT_SEPARATOR = new ByteSequence(new byte[]{'\\'});
}
