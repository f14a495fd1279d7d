// Stand-in for url_launcher's in-app web view activity (a Flutter plugin AAR): field c is its WebView.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    /**
     * Stays null here; url_launcher's activity creates it in onCreate.
     */
    public WebView c;
}
