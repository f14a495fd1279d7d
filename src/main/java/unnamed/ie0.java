package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the tasks handed straight to an executor. */
public final class ie0 {
    public static final AtomicInteger b = new AtomicInteger();

    public static void a() {
        b.incrementAndGet();
    }
}
