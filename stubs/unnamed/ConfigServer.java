// Stand-in for the cashier's config server, which can't be had: it answers from the request,
// granting the config values the request asks for ("params"), and nothing without them.
package unnamed;

import org.json.JSONObject;

public final class ConfigServer {
    public static String answer(String request) throws Exception {
        JSONObject params = new JSONObject(request).optJSONObject("params");
        return params == null ? null : params.toString();
    }
}
