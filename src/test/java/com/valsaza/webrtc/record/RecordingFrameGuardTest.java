/*
 * Tests RecordingFrameGuard's plane copying, buffer checks, frame-rate gate and prefixed
 * diagnostic logging. plane fills a direct buffer with bytes equal to their index, so copied bytes
 * show which source offsets were taken.
 */
package com.valsaza.webrtc.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RecordingFrameGuardTest {
    private static ByteBuffer plane(int size) {
        ByteBuffer b = ByteBuffer.allocateDirect(size);
        for (int i = 0; i < size; i++) {
            b.put(i, (byte) i);
        }
        return b;
    }

    @Test
    public void copiesPackedPlane() {
        ByteBuffer src = plane(6);
        ByteBuffer dst = ByteBuffer.allocateDirect(6);
        RecordingFrameGuard.copy(src, 3, dst, 3, 3, 2);
        assertEquals(src, dst);
        assertEquals(0, src.position());
        assertEquals(0, dst.position());
    }

    @Test
    public void copiesStridedPlane() {
        ByteBuffer src = plane(9);
        ByteBuffer dst = ByteBuffer.allocateDirect(6);
        // Source stride 4, destination stride 3, 3 bytes by 2 rows: row 0 takes offsets 0 to 2 and
        // row 1 offsets 4 to 6, skipping padding byte 3.
        RecordingFrameGuard.copy(src, 4, dst, 3, 3, 2);
        byte[] out = new byte[6];
        dst.get(out);
        assertEquals("[0, 1, 2, 4, 5, 6]", java.util.Arrays.toString(out));
    }

    @Test
    public void validateRefuses() {
        // Refused cases: a heap buffer, a stride narrower than the width, a zero width, 19 bytes
        // where the accepted case holds 20, and null.
        refused(ByteBuffer.allocate(100), 10, 10, 2);
        refused(plane(100), 9, 10, 2);
        refused(plane(100), 10, 0, 2);
        refused(plane(19), 10, 10, 2);
        refused(null, 10, 10, 2);
        RecordingFrameGuard.validate(plane(20), 10, 10, 2);
    }

    private static void refused(ByteBuffer b, int stride, int width, int height) {
        try {
            RecordingFrameGuard.validate(b, stride, width, height);
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void frameRateGateAboutFifteenFps() {
        RecordingFrameGuard.FrameRateGate gate = new RecordingFrameGuard.FrameRateGate();
        assertTrue(gate.accept(0));
        // The accepted gap, 66,666,666, is 1,000,000,000 / 15 truncated; a gap one less is
        // refused.
        assertFalse(gate.accept(66_666_665L));
        assertTrue(gate.accept(66_666_666L));
    }

    @Test
    public void logsThroughDiagnostics() {
        List<String> seen = new ArrayList<>();
        RecordingFrameGuard.setDiagnostics(seen::add);
        RecordingFrameGuard.log("dropped");
        // The diagnostics sink is static, so it is reset to a no-op before asserting; this keeps
        // other tests from writing into seen.
        RecordingFrameGuard.setDiagnostics(m -> {});
        assertEquals(List.of("watch.recording.frame dropped"), seen);
    }
}
