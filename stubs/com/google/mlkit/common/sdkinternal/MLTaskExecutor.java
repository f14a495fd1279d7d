// Stand-in for ML Kit's MLTaskExecutor (an AAR): runs the SDK's work on one background worker thread.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PendingResult;

public class MLTaskExecutor {
    private static final MLTaskExecutor INSTANCE = new MLTaskExecutor();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "MLKitWorker");
        thread.setDaemon(true);
        return thread;
    });

    public static MLTaskExecutor getInstance() {
        return INSTANCE;
    }

    public static Executor workerThreadExecutor() {
        return WORKER;
    }

    /** Runs the callable on the worker; the result completes with its value or its exception. */
    public PendingResult scheduleCallable(Callable callable) {
        PendingResult result = new PendingResult();
        WORKER.execute(() -> {
            Object value;
            try {
                value = callable.call();
            } catch (Throwable e) {
                result.finish(null, e);
                return;
            }
            result.finish(value, null);
        });
        return result;
    }
}
