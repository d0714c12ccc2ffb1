package pathutil;

import fileio.FilePath;

public final class PathDefaults {
    // The file system root.
    public static final FilePath ROOT = new FilePath("/");
}
