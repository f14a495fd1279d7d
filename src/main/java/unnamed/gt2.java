package unnamed;

import java.util.concurrent.Executor;

/** A scheduler: runs work on its executor. */
public class gt2 {
    public final Executor a;

    public gt2(Executor executor) {
        a = executor;
    }
}
