/*
 * Holds the registrar through which the WebViewClient callback API is reached.
 */
package unnamed;

/** The pigeon API of the WebViewClient callbacks, over its registrar. */
public final class ClientApiHolder {
    public final ApiRegistrar registrar;

    public ClientApiHolder(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
