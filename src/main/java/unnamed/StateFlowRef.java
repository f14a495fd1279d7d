package unnamed;

/** The flow of a camera state's changes. */
public final class StateFlowRef {
}
