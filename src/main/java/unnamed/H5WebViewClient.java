/*
 * Routes WebView callbacks by kind. Kind 1 drives an H5 page session, kind 0 only redirects
 * WebResourceRequest navigations into the owning WebViewActivity, and all other cases fall back to
 * WebViewClient. For kind 1, each callback except shouldInterceptRequest holds the H5Session lock
 * while it reports load start, finish and errors through the session's bridge, sets webError and
 * shows the page's refresh button. shouldInterceptRequest serves a local file when LocalPayManager
 * maps one for the URL path. shouldOverrideUrlLoading hands bridge calls, quit requests, web URLs
 * and other schemes to session handlers or to a VIEW intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public final class H5WebViewClient extends WebViewClient {
    /**
     * Selects the behavior of each callback. The String overload of shouldOverrideUrlLoading acts
     * only for kind 1, and the WebResourceRequest overload acts only for kind 0.
     */
    public final int kind;
    /**
     * Cast according to kind: kind 1 needs an H5Page, kind 0 an ActivityHolder; any other type
     * throws ClassCastException.
     */
    public final Object owner;

    public H5WebViewClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            case 1:
                H5Page h5Page = (H5Page) this.owner;
                H5Session h5Session = (H5Session) h5Page.session;
                synchronized (h5Session) {
                    // The event value is the elapsed realtime and the sanitized URL joined by "|".
                    Reporter.report(h5Session.bridge, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + UrlUtils.sanitize(url));
                    h5Session.finishLoading();
                    // The refresh button is shown once a page finishes.
                    h5Page.getRefreshButton().setVisibility(View.VISIBLE);
                }
                // Kind 1 returns without calling super.onPageFinished.
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (this.kind) {
            case 1:
                H5Session h5Session = (H5Session) ((H5Page) this.owner).session;
                synchronized (h5Session) {
                    Reporter.report(h5Session.bridge, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + UrlUtils.sanitize(url));
                    // Empty URLs and URLs ending in .apk are still reported, but they leave the
                    // session's loading state untouched.
                    if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
                        h5Session.startLoading();
                    }
                }
                // super runs only after the session lock has been released.
                super.onPageStarted(webView, url, favicon);
                return;
            default:
                super.onPageStarted(webView, url, favicon);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            case 1:
                H5Page h5Page = (H5Page) this.owner;
                H5Session h5Session = (H5Session) h5Page.session;
                synchronized (h5Session) {
                    // The flag is set before the report, so any other code locked on the session
                    // sees the error at once.
                    h5Session.webError = true;
                    Reporter.reportError(h5Session.bridge, "net", "webError", "onReceivedError:" + errorCode + "|" + failingUrl);
                    h5Page.getRefreshButton().setVisibility(View.VISIBLE);
                }
                // The reported detail has the form "onReceivedError:<code>|<url>".
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.kind) {
            case 1:
                H5Session h5Session = (H5Session) ((H5Page) this.owner).session;
                // For kind 1 super is never called. The handler goes to a SessionTask with code 9
                // on the UI thread, and only while the session still has an activity.
                synchronized (h5Session) {
                    Activity activity = h5Session.activity;
                    if (activity != null) {
                        Reporter.reportError(h5Session.bridge, "net", "SSLError", "2-" + sslError);
                        activity.runOnUiThread(new SessionTask(h5Session, activity, sslErrorHandler, 9));
                    }
                }
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        switch (this.kind) {
            case 1:
                H5Session h5Session = (H5Session) ((H5Page) this.owner).session;
                // Fails with NullPointerException if the page has no session.
                h5Session.getClass();
                LocalPayStore localPayStore = LocalPayManager.instance;
                WebResourceResponse response = null;
                // When the store is not ready, null is returned; WebView then loads the resource
                // itself.
                if (localPayStore.isReady()) {
                    String localFilePath;
                    if (localPayStore.isReady()) {
                        // Local files are keyed by the URL without its query string.
                        String path;
                        int queryStart;
                        // 63 is '?', so "a.js?v=2" is looked up as "a.js".
                        if (!TextUtils.isEmpty(url) && (queryStart = url.indexOf(63)) != -1) {
                            path = url.substring(0, queryStart);
                        } else {
                            path = url;
                        }
                        // The map gives a file name relative to rootDir; a missing or empty entry
                        // yields "" and no local file.
                        if (!TextUtils.isEmpty(localPayStore.fileMap.get(path))) {
                            localFilePath = localPayStore.rootDir + "/" + localPayStore.fileMap.get(path);
                        } else {
                            Logger.log("LocalWebPayManager", "getLocalFilePath get null, url\uff1a" + url);
                            localFilePath = "";
                        }
                    } else {
                        localFilePath = "";
                    }
                    Logger.log("LocalWebPayManager", "getLocalFilePath result:" + localFilePath);
                    if (!TextUtils.isEmpty(localFilePath)) {
                        File file = new File(localFilePath);
                        if (file.exists()) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                // The MIME type comes from the text after the last dot, so
                                // "x/app.js" is looked up as "js".
                                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(localFilePath.substring(localFilePath.lastIndexOf(".") + 1));
                                HashMap<String, String> headers = new HashMap<>();
                                // The wildcard CORS header lets pages from any origin read the
                                // local file.
                                headers.put("Access-Control-Allow-Origin", "*");
                                WebResourceResponse webResourceResponse = new WebResourceResponse(mimeTypeFromExtension, "UTF-8", fileInputStream);
                                webResourceResponse.setResponseHeaders(headers);
                                response = webResourceResponse;
                            } catch (Throwable error) {
                                Logger.logError(error);
                            }
                        }
                    }
                    if (response != null) {
                        Logger.log("mspl", "shouldInterceptRequest return not null, url=" + url);
                    }
                }
                return response;
            default:
                return super.shouldInterceptRequest(webView, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.kind) {
            case 1:
                H5Session h5Session = (H5Session) ((H5Page) this.owner).session;
                synchronized (h5Session) {
                    // Empty URLs skip all handling and go to super after the lock is released.
                    if (!TextUtils.isEmpty(url)) {
                        Activity activity = h5Session.activity;
                        if (activity == null) {
                            // Without an activity, the navigation is swallowed by returning true.
                            return true;
                        }
                        H5Bridge h5Bridge = h5Session.bridge;
                        // handleScheme gets the first chance; if it reports that it handled the
                        // URL, nothing else runs.
                        if (UrlUtils.handleScheme(activity, url, h5Bridge)) {
                            return true;
                        }
                        if (url.startsWith("alipayjsbridge://")) {
                            h5Session.dispatchBridgeCall(url.substring(17));
                        } else if (TextUtils.equals(url, "sdklite://h5quit")) {
                            h5Session.quit(false);
                        } else if (url.startsWith("http://") || url.startsWith("https://")) {
                            // Web URLs go to the session's handler instead of loading in this
                            // WebView.
                            h5Session.urlHandler.handle(url);
                        } else {
                            try {
                                // Any other scheme is offered to the system as a VIEW intent. If
                                // it fails, for example because no app handles it, the error is
                                // reported through the bridge's reporter when a bridge exists.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                activity.startActivity(intent);
                            } catch (Throwable error) {
                                if (h5Bridge != null) {
                                    ErrorReporter errorReporter = h5Bridge.reporter;
                                    String simpleName = error.getClass().getSimpleName();
                                    errorReporter.getClass();
                                    errorReporter.log("biz", simpleName, ErrorReporter.describe(error));
                                }
                            }
                        }
                        // Every non-empty URL that reaches here is consumed by returning true,
                        // even when the intent failed.
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0:
                ((WebViewActivity) ((ActivityHolder) this.owner).webActivity).c.loadUrl(webResourceRequest.getUrl().toString());
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
