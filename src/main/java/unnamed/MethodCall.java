/*
 * Immutable call record: a method name and its arguments object.
 */
package unnamed;

/** A method call on a channel: the method's name and its arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument (null when there are no arguments). */
    public Object argument(String key) {
        if (arguments == null) return null;
        // Map arguments are read by key; any other non-null object is cast to JSONObject, whose
        // opt gives null for an absent key, so other argument types throw ClassCastException.
        if (arguments instanceof java.util.Map) return ((java.util.Map) arguments).get(key);
        return ((org.json.JSONObject) arguments).opt(key);
    }
}
