/*
 * Reports whether external storage is usable by comparing its state string with the platform's
 * mounted constant.
 */
package unnamed;

import android.os.Environment;

public final class StorageChecker {
    /** True when external storage is mounted and writable. */
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
