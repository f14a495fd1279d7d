/*
 * Consumer whose accept does nothing with the outcome it gets; the kind is stored but never read.
 */
package unnamed;

import java.util.function.Consumer;

/** A callback that ignores the outcome it gets (kind 16: a WebViewClient callback's reply). */
public final class CallbackStub implements Consumer<Object> {
    public final int kind;

    public CallbackStub(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object outcome) {
    }
}
