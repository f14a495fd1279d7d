/*
 * Loads each URL passed to handle into its WebView without any checks. The session is kept as an
 * Object, although the constructor requires an H5Session.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

/** The cashier H5 page: its web view, refresh button and session; http(s) URLs load here. */
public final class H5Page {
    public final Object session;
    public final WebView webView;
    private final View refreshButton;

    public H5Page(H5Session session, WebView webView, View refreshButton) {
        this.session = session;
        this.webView = webView;
        this.refreshButton = refreshButton;
        // Registers this page as the session's URL handler during construction, so a page built
        // later for the same session replaces this one.
        session.urlHandler = this;
    }

    public View getRefreshButton() {
        return refreshButton;
    }

    public void handle(String url) {
        webView.loadUrl(url);
    }
}
