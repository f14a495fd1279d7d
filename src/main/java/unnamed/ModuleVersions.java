/*
 * Static lookup of an installed package's version.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Installed versions of the optional module packages. */
public final class ModuleVersions {
    /** The package's version code, -1 when it is not installed; flag is unused. */
    public static int getVersion(Context context, String packageName, boolean flag) {
        try {
            // Flags 0 asks only for basic package info; a package that is not installed throws
            // NameNotFoundException, which becomes -1.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
