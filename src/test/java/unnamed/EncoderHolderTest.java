/*
 * Checks that loading each of three encoder holders appends its Event descriptors to the static
 * EncoderRegistry list, and that the encoder it exposes refuses to encode.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.function.Supplier;
import org.junit.Test;

/** EncoderHolder, FallbackEncoder and UnsupportedProtoEncoder. */
public class EncoderHolderTest {
    /**
     * Takes the list size before the supplier runs. Loading the holder must then append one
     * descriptor for each tag from 1 to tags, in tag order, each built for Event with the default
     * encoding. The counts only grow on a holder's first load.
     */
    static void check(Supplier<Encoder> load, int tags) {
        int n = EncoderRegistry.descriptors.size();
        Encoder encoder = load.get();
        assertEquals(n + tags, EncoderRegistry.descriptors.size());
        for (int tag = 1; tag <= tags; tag++)
            assertEquals(EncoderRegistry.config(Event.class, new EncoderSpec(tag, Encoding.DEFAULT)), EncoderRegistry.descriptors.get(n + tag - 1));
        assertThrows(UnsupportedOperationException.class, () -> encoder.encode("x", null));
    }

    @Test
    public void registerDescriptorsWhenLoadedAndRefuseToEncode() {
        // The three holders add 3, 2 and 3 descriptors.
        check(() -> EncoderHolder.INSTANCE, 3);
        check(() -> FallbackEncoder.INSTANCE, 2);
        check(() -> UnsupportedProtoEncoder.INSTANCE, 3);
    }
}
