/*
 * Builds an ECMA array by hand with DataOutputStream, whose writeUTF emits the two-byte length and
 * text that each key needs. Amf0Reader.readEcmaArray over a FrameEvent must return the same values
 * as Java objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import org.junit.Test;

public class Amf0ReaderTest {
    @Test
    public void readsEcmaArrayOfEveryType() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(9);
        out.writeUTF("n"); out.write(0); out.writeDouble(2.5);
        // Byte 2 after marker 1 must read as false, so not every nonzero byte reads as true.
        out.writeUTF("t"); out.write(1); out.write(1);
        out.writeUTF("f"); out.write(1); out.write(2);
        out.writeUTF("s"); out.write(2); out.writeUTF("hi");
        out.writeUTF("o"); out.write(3); out.writeUTF("k"); out.write(0); out.writeDouble(1); out.writeUTF(""); out.write(9);
        // Two items are written, 3.0 and a marker-5 item, yet the expected list holds only 3.0.
        out.writeUTF("a"); out.write(10); out.writeInt(2); out.write(0); out.writeDouble(3); out.write(5);
        // The double becomes Date(1000), and the short after it is consumed.
        out.writeUTF("d"); out.write(11); out.writeDouble(1000); out.writeShort(0);
        // The marker-5 entry x is absent from the expected map, so the reader must leave that key
        // out entirely.
        out.writeUTF("x"); out.write(5);
        out.writeUTF("e"); out.write(8); out.writeInt(0);
        HashMap map = Amf0Reader.readEcmaArray(new FrameEvent(bytes.toByteArray()));
        HashMap expected = new HashMap();
        expected.put("n", 2.5);
        expected.put("t", true);
        expected.put("f", false);
        expected.put("s", "hi");
        expected.put("o", new HashMap(Collections.singletonMap("k", 1.0)));
        expected.put("a", Arrays.asList(3.0));
        expected.put("d", new Date(1000));
        expected.put("e", new HashMap());
        assertEquals(expected, map);
        // A strict array whose count is far beyond its data fails at the data's end, not on its capacity.
        byte[] huge = {0x7F, (byte) 0xFF, (byte) 0xFF, (byte) 0xF0};
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Amf0Reader.readValue(10, new FrameEvent(huge)));
    }
}
