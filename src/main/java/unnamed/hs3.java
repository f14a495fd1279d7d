package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads with the given name, daemon or not. */
public final class hs3 implements ThreadFactory {
    public final String a;
    public final boolean b;

    public hs3(String name, boolean daemon) {
        a = name;
        b = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, a);
        thread.setDaemon(b);
        return thread;
    }
}
