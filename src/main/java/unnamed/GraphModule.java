/*
 * Keeps the ValueBundle it was made from, plus sixteen InstanceProvider slots that stay null until
 * assigned. Nothing here fills the slots or checks that all of them are set before use.
 */
package unnamed;

/**
 * The module of one camera graph: its configuration and the providers of its parts (the third table
 * of ObjectProvider).
 */
public final class GraphModule {
  public final ValueBundle bundle;
  /**
   * Created eagerly and final, so each module has exactly one LazyRef for its whole life.
   */
  public final LazyRef controllerRef = new LazyRef();
  public InstanceProvider cameraPropertiesProvider;
  public InstanceProvider listenerProvider;
  public InstanceProvider listenersProvider;
  public InstanceProvider cameraStateProvider;
  public InstanceProvider liveConfigProvider;
  public InstanceProvider failureHandlerProvider;
  public InstanceProvider errorTracerProvider;
  public InstanceProvider primaryStreamsProvider;
  public InstanceProvider secondaryStreamsProvider;
  public InstanceProvider graphQuirksProvider;
  public InstanceProvider scopeProvider;
  public InstanceProvider sequencerProvider;
  public InstanceProvider sharedConfigProvider;
  public InstanceProvider jobTrackerProvider;
  public InstanceProvider timeSourceProvider;
  public InstanceProvider renderProfileProvider;

  public GraphModule(ValueBundle bundle) {
    this.bundle = bundle;
  }
}
