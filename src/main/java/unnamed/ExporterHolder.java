/*
 * Pairs an export's session reference with its settings; both are fixed at construction.
 */
package unnamed;

/** An export under way: its session and its settings (primary and secondary encoder names). */
public final class ExporterHolder {
    public final SessionRef sessionRef;
    public final Settings settings;

    public ExporterHolder(SessionRef sessionRef, Settings settings) {
        this.sessionRef = sessionRef;
        this.settings = settings;
    }
}
