package unnamed;

/** A camera control mode by its platform value. */
public final class ModeOption {
    /** CaptureRequest.FLASH_MODE_TORCH. */
    public static final ModeOption TORCH = new ModeOption(2);
    /** No mode forced. */
    public static final ModeOption DEFAULT = new ModeOption(0);
    public final int value;

    public ModeOption(int value) {
        this.value = value;
    }
}
