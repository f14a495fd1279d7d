/*
 * Mutable fields of an apdid report's answer: a success flag and result code, the returned ids,
 * token and dynamic key, and further string settings.
 */
package unnamed;

public final class ApdidResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmFirst;
    public String drmThird;
    public String apseDegrade;
}
