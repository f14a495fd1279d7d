package unnamed;

public class FrameRateOption {
}
