/*
 * A one-way flag: finish sets finished, and nothing here clears it.
 */
package unnamed;

/** The GL input a FrameProcessor feeds; finish signals that no more input follows. */
public final class GlHandle {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
