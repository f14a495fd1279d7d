package unnamed;

/** A task queue of a messenger, on which a channel's handler runs. */
public interface TaskQueue {
}
