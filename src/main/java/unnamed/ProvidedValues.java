/*
 * Holds five values passed in together, each in a final field. firstSource and secondSource share
 * a type and are told apart only by their position in the constructor.
 */
package unnamed;

/** The value that AppUpdater.get builds from its providers. */
public final class ProvidedValues {
    public final kq2 component;
    public final TimerObservable firstSource;
    public final TimerObservable secondSource;
    public final gs1 provided;
    public final ExecutorScheduler scheduler;

    public ProvidedValues(kq2 component, TimerObservable first, TimerObservable second, gs1 provided, ExecutorScheduler scheduler) {
        this.component = component;
        firstSource = first;
        secondSource = second;
        this.provided = provided;
        this.scheduler = scheduler;
    }
}
