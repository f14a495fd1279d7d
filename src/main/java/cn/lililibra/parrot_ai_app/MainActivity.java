package cn.lililibra.parrot_ai_app;

import io.flutter.embedding.android.FlutterActivity;

/** The app's only activity: hosts the Flutter engine. */
public class MainActivity extends FlutterActivity {
}
