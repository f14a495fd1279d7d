/*
 * Derives a file's extension from its name alone.
 */
package unnamed;

import java.io.File;

/** File name helpers. */
public final class FileUtils {
    private FileUtils() {}

    /** The text after the name's last dot, or "" when it has none. */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // "a.tar.gz" gives "gz", ".rc" gives "rc", and "name." gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
