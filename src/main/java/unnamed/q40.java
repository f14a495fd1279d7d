package unnamed;

/** The value that AppUpdater.get builds from its providers. */
public final class q40 {
    public final kq2 a;
    public final TimerObservable b;
    public final TimerObservable c;
    public final gs1 d;
    public final ExecutorScheduler e;

    public q40(kq2 component, TimerObservable first, TimerObservable second, gs1 provided, ExecutorScheduler scheduler) {
        a = component;
        b = first;
        c = second;
        d = provided;
        e = scheduler;
    }
}
