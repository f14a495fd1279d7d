/*
 * Pairs the messenger with the instance tracker and builds the codec that lets tracked native
 * objects cross the channel as identifiers.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** The pigeon proxy-API registrar: the messenger, the instance manager and their codec. */
public final class ApiRegistrar {
    public final Object messenger;
    public final Object instances;

    public ApiRegistrar(BinaryMessenger messenger, InstanceTracker instances) {
        this.messenger = messenger;
        this.instances = instances;
    }

    /** The standard codec, with tracked native instances written as 128 and their identifier. */
    public StandardMessageCodec codec() {
        InstanceTracker tracker = (InstanceTracker) instances;
        return new StandardMessageCodec() {
            @Override
            protected void write(ByteArrayOutputStream out, Object value) {
                // An object the tracker knows is written as the marker byte 128 followed by its
                // Long id. For example, an instance with id 7 becomes 128 followed by the standard
                // encoding of 7. Null and untracked values take the standard path.
                Long id = value == null ? null : tracker.ids.get(value);
                if (id == null) {
                    super.write(out, value);
                } else {
                    out.write(128);
                    super.write(out, id);
                }
            }
        };
    }
}
