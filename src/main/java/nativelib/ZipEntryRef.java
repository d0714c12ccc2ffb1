package nativelib;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// A native library found in an APK: the open zip file (the holder closes it) and its entry.
public final class ZipEntryRef {
    public ZipFile zipFile;
    public ZipEntry entry;
}
