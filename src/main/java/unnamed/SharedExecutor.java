/*
 * Static state without methods; callers must hold lock while changing refCount and executor
 * together.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** The executor that released tracks share, with the count of tracks still using it. */
public final class SharedExecutor {
    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executor;

    private SharedExecutor() {}
}
