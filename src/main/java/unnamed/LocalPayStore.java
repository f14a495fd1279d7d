/*
 * fileMap starts empty and rootDir starts null, so a new store is not ready until rootDir is set.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Locally kept cashier page files: URL (without query) to a path under rootDir. */
public final class LocalPayStore {
    public String rootDir;
    public final Map<String, String> fileMap = new HashMap<>();

    public boolean isReady() {
        // A null rootDir, a missing path or a path naming a plain file all give false.
        return rootDir != null && new File(rootDir).isDirectory();
    }
}
