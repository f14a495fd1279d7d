/*
 * Queues commands first in, first out, after stamping each one with its position and flag.
 */
package unnamed;

import java.util.ArrayDeque;

/** Queues the commands a loader hands on, in order, for its worker to take. */
public class CommandHandler {
    public final ArrayDeque<Command> pending = new ArrayDeque<>();

    /**
     * The command object itself is changed, so queueing one instance twice leaves both entries
     * with the last position and flag.
     */
    public void handle(Command command, int position, boolean flag) {
        command.position = position;
        command.flag = flag;
        pending.add(command);
    }
}
