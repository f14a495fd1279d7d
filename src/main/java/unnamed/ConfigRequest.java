/*
 * Asks the config server for an answer of one kind. request packs the kind, business id, package
 * name, extra and optional params into JSON and sends the text to ConfigServer.answer.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** A request to the config server; kind 1 asks for the dynamic config. */
public final class ConfigRequest {
    public final int kind;

    public ConfigRequest(int kind) {
        this.kind = kind;
    }

    /** The server's answer, or null when it has none. */
    public ConfigResponse request(BizContext bizContext, Context context, String extra) throws Exception {
        // putOpt leaves out params when configParams is null.
        JSONObject request = new JSONObject().put("kind", kind).put("bizId", bizContext.bizId)
                .put("package", context.getPackageName()).put("extra", extra).putOpt("params", bizContext.configParams);
        String body = ConfigServer.answer(request.toString());
        // A null body gives a null response, not an empty one.
        return body == null ? null : new ConfigResponse(body);
    }
}
