/*
 * Immutable bundle of a worker's name, config, executor and listener; the references are stored as
 * given, and this class never shuts the executor down.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** A worker known by name that runs on its executor (ProviderFactory type 1). */
public class NamedWorker {
    public final String name;
    public final WorkerConfig config;
    public final ExecutorService executor;
    public final WorkerListener listener;

    public NamedWorker(String name, WorkerConfig config, ExecutorService executor, WorkerListener listener) {
        this.name = name;
        this.config = config;
        this.executor = executor;
        this.listener = listener;
    }
}
