/*
 * Collects settings in public fields; build passes the builder itself to a new Transformer, which
 * copies the listener list, so the builder can be reused and each build gets its own transformer.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Builds a Transformer: output MIME types and the listeners told of the end of each export. */
public final class TransformerBuilder {
    public final Context context;
    public String videoMimeType;
    public String audioMimeType;
    public final List<TrimListener> listeners = new ArrayList<>();

    public TransformerBuilder(Context context) {
        this.context = context;
    }

    public Transformer build() {
        return new Transformer(this);
    }
}
