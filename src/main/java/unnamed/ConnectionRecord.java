/*
 * Plain mutable holder with only public fields and no behavior; callers read and write the fields
 * directly.
 */
package unnamed;

public final class ConnectionRecord {
    public MediaItemSource route;
    public boolean connected;
    public EncodingCapabilities certificateInfo;
    public int allocationLimit;
    public FrameRateOption handshake;
    public long idleAtMs;
    public DefaultLoader pool;
    public boolean reused;
}
