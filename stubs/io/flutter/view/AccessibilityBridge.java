// Stand-in for the Flutter embedding's accessibility bridge (in no jar that a registry here
// serves): the view whose node info an AccessibilityHook may amend.
package io.flutter.view;

public class AccessibilityBridge {
}
