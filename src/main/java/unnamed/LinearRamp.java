/*
 * Maps a value from an input range onto an output range with a float ratio. The result is reduced
 * by a twentieth of itself, shifted by outputStart, lowered by outputAmplitude and passed to
 * TimeUtil.clamp with bounds outputStart and outputEnd - 1. The constructor applies this once to
 * startValue over 0..rangeEnd to set currentValue.
 */
package unnamed;

public final class LinearRamp {
    public final long startTimeUs;
    public final long startValue;
    public long rangeStart;
    public long rangeEnd;
    public long outputStart;
    public long outputEnd;
    public final long outputAmplitude;
    public long currentValue;

    public LinearRamp(long startTimeUs, long startValue, long rangeEnd, long outputStart, long outputEnd, long outputAmplitude) {
        this.startTimeUs = startTimeUs;
        this.startValue = startValue;
        this.rangeStart = 0L;
        this.rangeEnd = rangeEnd;
        this.outputStart = outputStart;
        this.outputEnd = outputEnd;
        this.outputAmplitude = outputAmplitude;
        this.currentValue = mapValue(startValue, 0L, rangeEnd, outputStart, outputEnd, outputAmplitude);
    }

    public static long mapValue(long value, long inputStart, long inputEnd, long outputStart, long outputEnd, long outputAmplitude) {
        // Ranges narrower than two values return outputStart, which also avoids dividing by zero.
        if (outputStart + 1 >= outputEnd) {
            return outputStart;
        }
        if (inputStart + 1 >= inputEnd) {
            return outputStart;
        }
        // Example: value 50, input 0..100, output 0..1000, amplitude 0 gives 500 - 25 + 0 = 475.
        return TimeUtil.clamp(((long) (((float) (value - inputStart)) * (((float) (outputEnd - outputStart)) / ((float) (inputEnd - inputStart))))) - (((long) (((float) (value - inputStart)) * (((float) (outputEnd - outputStart)) / ((float) (inputEnd - inputStart))))) / 20) + outputStart - outputAmplitude, outputStart, outputEnd - 1);
    }
}
