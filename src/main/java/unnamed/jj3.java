package unnamed;

import java.util.ArrayDeque;

/** A queue of work; f puts a runnable at its front or its back. */
public final class jj3 {
    public final ArrayDeque<Runnable> a = new ArrayDeque<>();

    public synchronized void f(Runnable work, boolean atFront) {
        if (atFront) a.addFirst(work);
        else a.addLast(work);
    }
}
