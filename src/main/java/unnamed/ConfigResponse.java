/*
 * Wraps the raw body text a config server returned, without parsing it.
 */
package unnamed;

public final class ConfigResponse {
    public final String body;

    public ConfigResponse(String body) {
        this.body = body;
    }
}
