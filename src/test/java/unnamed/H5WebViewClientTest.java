/*
 * Drives H5WebViewClient through the page life cycle under Robolectric. Page start and finish
 * toggle the session's loading flag, show the refresh view and report events through the bridge's
 * reporter. Load and SSL errors are reported, and an SSL error asks the user in a dialog. Mapped
 * local files are served from a temp directory, and URLs are routed to the bridge, the WebView,
 * other activities or a quit action. A second test covers the variant that loads a
 * WebResourceRequest into an activity's WebView.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import io.flutter.plugins.urllauncher.WebViewActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class H5WebViewClientTest {
    @Test
    public void cashierPageReportsServesLocalFilesAndRoutesUrls() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        H5Bridge bridge = new H5Bridge();
        H5Session session = new H5Session(activity, bridge);
        WebView web = new WebView(activity);
        View refresh = new View(activity);
        refresh.setVisibility(View.GONE);
        // The first argument selects which holder the client works with: 1 here with an H5Page, 0
        // in the second test with an ActivityHolder.
        H5WebViewClient client = new H5WebViewClient(1, new H5Page(session, web, refresh));

        client.onPageStarted(web, "https://pay.test/c?t=1", null);
        client.onPageFinished(web, "https://pay.test/c?t=1");
        assertFalse(session.loading);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        // The load event carries a number and the URL without its query string, and is followed by
        // an h5ldd event.
        assertTrue(bridge.reporter.events.get(0).matches("biz\\|h5ld\\|\\d+\\|https://pay.test/c"));
        assertTrue(bridge.reporter.events.get(1).startsWith("biz|h5ldd|"));
        refresh.setVisibility(View.GONE);
        // A load error sets webError, shows the refresh view again and reports the error code with
        // the failing URL.
        client.onReceivedError(web, -2, "down", "https://pay.test/e");
        assertTrue(session.webError);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals("net|webError|onReceivedError:-2|https://pay.test/e", bridge.reporter.errors.get(0));

        boolean[] proceeded = {false};
        // An SSL error opens a dialog, and only pressing its positive button calls proceed on the
        // handler.
        client.onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://pay.test"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so that the button's effect has happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(proceeded[0]);
        // The SSL error is reported with an SSLError entry.
        assertTrue(bridge.reporter.errors.get(1).startsWith("net|SSLError|2-"));

        File root = Files.createTempDirectory("localpay").toFile();
        Files.write(new File(root, "a.js").toPath(), "js".getBytes());
        // Points the LocalPayManager singleton at a temp directory and maps one URL to a.js in it.
        LocalPayManager.instance.rootDir = root.getPath();
        LocalPayManager.instance.fileMap.put("https://pay.test/a.js", "a.js");
        // The query string is ignored when the mapping is looked up. The file is served with an
        // Access-Control-Allow-Origin header of *.
        WebResourceResponse served = client.shouldInterceptRequest(web, "https://pay.test/a.js?v=2");
        assertEquals("*", served.getResponseHeaders().get("Access-Control-Allow-Origin"));
        assertEquals('j', served.getData().read());
        // An unmapped URL gives null, so the WebView loads it itself.
        assertNull(client.shouldInterceptRequest(web, "https://pay.test/b.js"));

        // A bridge-scheme URL is consumed, and the part after :// goes to the bridge still
        // percent-encoded.
        assertTrue(client.shouldOverrideUrlLoading(web, "alipayjsbridge://%7B%22func%22%7D"));
        assertEquals(Collections.singletonList("%7B%22func%22%7D"), bridge.calls);
        // https URLs are loaded into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://pay.test/next"));
        assertEquals("https://pay.test/next", shadowOf(web).getLastLoadedUrl());
        // Other schemes start an activity with the URL as its data.
        assertTrue(client.shouldOverrideUrlLoading(web, "wxpay://open"));
        assertEquals(Uri.parse("wxpay://open"), shadowOf(activity).getNextStartedActivity().getData());
        // With activity checking on, no activity resolves. The client reports
        // ActivityNotFoundException and still returns true.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "wxpay://again"));
        assertTrue(bridge.reporter.events.get(2).startsWith("biz|ActivityNotFoundException|"));
        // The quit URL finishes the activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "sdklite://h5quit"));
        assertTrue(activity.isFinishing());
        // A new page start sets loading again.
        client.onPageStarted(web, "https://pay.test/c?t=2", null);
        assertTrue(session.loading);
    }

    @Test
    public void launcherClientLoadsTheUrlInItsWebView() {
        WebViewActivity launcher = new WebViewActivity();
        launcher.c = new WebView(RuntimeEnvironment.getApplication());
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://x.test/p"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // With 0 the URL is taken from the request and loaded into the WebView held in c.
        assertTrue(new H5WebViewClient(0, new ActivityHolder(launcher)).shouldOverrideUrlLoading(launcher.c, request));
        assertEquals("https://x.test/p", shadowOf(launcher.c).getLastLoadedUrl());
    }
}
