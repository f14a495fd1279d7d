package unnamed;

/** MethodCallHandler under the name TaggedDelegate implements. */
public interface MethodSubscriber extends MethodCallHandler {
}
