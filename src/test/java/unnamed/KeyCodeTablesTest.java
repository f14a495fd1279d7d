/*
 * Checks entries of the static key-code table and the three modifier groups in KeyCodeTables.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyCodeTablesTest {
    @Test
    public void usagesAndModifierGroups() {
        assertEquals(18L, (long) KeyCodeTables.usageByKeyCode.get(464L));
        assertEquals(0x00070031L, (long) KeyCodeTables.usageByKeyCode.get(43L));
        // Two different key codes map to the same usage, so the mapping is not one-to-one.
        assertEquals(0x00070031L, (long) KeyCodeTables.usageByKeyCode.get(86L));
        assertEquals(0x0005FF10L, (long) KeyCodeTables.usageByKeyCode.get(303L));
        assertEquals(0x000C01CBL, (long) KeyCodeTables.usageByKeyCode.get(583L));
        int[] masks = {4096, 1, 2};
        // Each group has its own mask and a pair of keys. From one group to the next, the pair's
        // usages rise by one and their logical keys by two.
        for (int i = 0; i < 3; i++) {
            KeyGroup group = KeyCodeTables.keyGroups[i];
            assertEquals(masks[i], group.mask);
            assertEquals(0x000700E0L + i, group.keys[0].usage);
            assertEquals(0x000700E4L + i, group.keys[1].usage);
            assertEquals(0x200000100L + 2 * i, group.keys[0].logicalKey);
            assertEquals(0x200000101L + 2 * i, group.keys[1].logicalKey);
        }
    }
}
