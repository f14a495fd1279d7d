/*
 * Exposes RxJava 2's internal identity function as a raw-typed constant, fetched once at class
 * load.
 */
package unnamed;

import io.reactivex.functions.Function;

/** The project's name for RxJava 2's function helpers. */
public final class Functions {
    public static final Function IDENTITY = io.reactivex.internal.functions.Functions.identity();
}
