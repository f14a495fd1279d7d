/*
 * Wraps a platform int constant.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/** A camera control mode by its platform value. */
public final class ModeOption {
    /** CaptureRequest.FLASH_MODE_TORCH. */
    public static final ModeOption TORCH = new ModeOption(CaptureRequest.FLASH_MODE_TORCH);
    /** No mode forced. */
    public static final ModeOption DEFAULT = new ModeOption(0);
    /**
     * Instances are compared by identity only, since equals is not overridden, so two instances
     * with the same value are not equal.
     */
    public final int value;

    public ModeOption(int value) {
        this.value = value;
    }
}
