/*
 * Carries a command together with the position and flag that CommandHandler.handle writes onto it.
 */
package unnamed;

/** A command for a loader, with the position and flag it was handed on with. */
public class Command {
    public int position;
    public boolean flag;
}
