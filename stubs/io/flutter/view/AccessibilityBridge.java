// Stand-in for the Flutter embedding's renamed accessibility bridge (io.flutter.view.d, in no
// published jar): the view whose node info an AccessibilityHook may amend.
package io.flutter.view;

public class AccessibilityBridge {
}
