/*
 * Holds the pigeon API holder it calls back through, fixed at construction.
 */
package unnamed;

/** The native WebViewClient of a Dart WebViewClient: calls back through its pigeon API. */
public final class WebClientBridge {
    public final ClientApiHolder api;

    public WebClientBridge(ClientApiHolder api) {
        this.api = api;
    }
}
