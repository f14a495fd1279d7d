/*
 * Static bridge that lets callers reach RxJava 2's global error hook through one project class.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/** The project's name for RxJava 2's global hooks. */
public final class RxPlugins {
    /** Hands an undeliverable error to RxJavaPlugins' error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
