package unnamed;

/** MethodCallHandler under the name TaskDispatcher implements. */
public interface ChannelCallHandler extends MethodCallHandler {
}
