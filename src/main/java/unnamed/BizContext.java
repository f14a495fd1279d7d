/*
 * Groups a business id, its JSON config parameters and a growing list of recorded event names. The
 * event list starts empty and has no locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** One business call's context: the config values it asks for and the events it records. */
public final class BizContext {
    public final String bizId;
    public final JSONObject configParams;
    public final List<String> events = new ArrayList<>();

    public BizContext(String bizId, JSONObject configParams) {
        this.bizId = bizId;
        this.configParams = configParams;
    }
}
