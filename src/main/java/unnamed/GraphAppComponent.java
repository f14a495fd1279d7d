/*
 * Thirteen mutable InstanceProvider slots, all null until assigned. GraphEnvironment wraps one
 * component, and GraphSessionComponent.parent points to one, so every session made under that
 * component reads the same provider objects.
 */
package unnamed;

/** The app-wide component of the camera graphs: the providers every graph shares. */
public final class GraphAppComponent {
  public InstanceProvider graphThreadsProvider;
  public InstanceProvider statusMonitorProvider;
  public InstanceProvider graphDispatcherProvider;
  public InstanceProvider surfaceManagerProvider;
  public InstanceProvider referenceServiceProvider;
  public InstanceProvider fpsAdjusterProvider;
  public InstanceProvider streamInterceptorProvider;
  public InstanceProvider rootJobProvider;
  public InstanceProvider sessionManagerProvider;
  public InstanceProvider sessionOptionsProvider;
  public InstanceProvider metadataIndexProvider;
  public InstanceProvider timeSourceHolderProvider;
  public InstanceProvider deviceManagerProvider;
}
