/*
 * Mutable request fields of an apdid report: the ids and tokens, the dynamic key and a map of
 * device data.
 */
package unnamed;

import java.util.Map;

public final class ApdidRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
