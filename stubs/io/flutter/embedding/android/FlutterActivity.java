// Stand-in for Flutter's FlutterActivity (the host): an Activity that creates the engine and
// hands it to configureFlutterEngine, as the Flutter embedding does on start.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
