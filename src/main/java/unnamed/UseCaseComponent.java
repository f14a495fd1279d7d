/*
 * Holds one camera use case's configuration plus providers for its parts. The providers are public
 * fields that start null and are filled in from outside, while the session reference, logger and
 * clock are created once per component.
 */
package unnamed;

/**
 * The component of one camera use case: its configuration and the providers of its parts (kind 1 of
 * ObjectProvider).
 */
public final class UseCaseComponent {
  public final UseCaseConfig useCaseConfig;
  public final LazyRef sessionRef = new LazyRef();
  public final LoggerRef logger = new LoggerRef();
  private final ClockSource clock = new ClockSource();
  /**
   * None of these providers is set in this class; each stays null until a caller assigns it.
   */
  public InstanceProvider sessionControllerProvider;
  public InstanceProvider sessionAccessProvider;
  public InstanceProvider sessionDefaultsProvider;
  public InstanceProvider manualPropertiesProvider;
  public InstanceProvider presetMetadataProvider;
  public InstanceProvider propertiesProvider;
  public InstanceProvider threadsProvider;
  public InstanceProvider idKeysProvider;
  public InstanceProvider cameraIdProvider;
  public InstanceProvider quirkMapProvider;
  public InstanceProvider quirkBucketsProvider;
  public InstanceProvider quirkDefaultsProvider;
  public InstanceProvider captureTemplatesProvider;
  public InstanceProvider templateBuilderProvider;
  public InstanceProvider defaultsCompositeProvider;
  public InstanceProvider featureDispatcherProvider;
  public InstanceProvider featureBucketsProvider;
  public InstanceProvider flashControllerProvider;
  public InstanceProvider flashModeHelperProvider;
  public InstanceProvider focusControllerProvider;
  public InstanceProvider threeAProvider;
  public InstanceProvider requestProcessorProvider;
  public InstanceProvider requestListenersProvider;
  public InstanceProvider listenerRegistryProvider;
  public InstanceProvider stateHolderProvider;
  public InstanceProvider dynamicRangesProvider;
  public InstanceProvider fixedFpsProvider;
  public InstanceProvider outputSizesProvider;
  public InstanceProvider outputQuirksProvider;
  public InstanceProvider streamConfigProvider;
  public InstanceProvider pixelFormatsProvider;

  public UseCaseComponent(UseCaseConfig useCaseConfig) {
    this.useCaseConfig = useCaseConfig;
  }

  /**
   * Builds a new CameraSpec on each call from the configured camera id.
   */
  public CameraSpec cameraSpec() {
    return new CameraSpec(useCaseConfig.cameraId);
  }

  /**
   * Always returns the same instance, made with the component.
   */
  public ClockSource clock() {
    return clock;
  }
}
