/*
 * Pairs a fixed registration service with an on/off flag that is volatile, so a change made on one
 * thread reaches readers on other threads.
 */
package unnamed;

/** A service with an on/off switch (TaskRunnable kinds 8 and 9). */
public final class ToggleHolder {
    /** Takes registrations; StateHolder's service is one too. */
    public interface Service {
        void register(Request request);
    }

    public final Service service;
    public volatile boolean enabled;

    public ToggleHolder(Service service) {
        this.service = service;
    }
}
