/*
 * Immutable holder of what a camera graph's sessions share: a session-manager provider, the
 * graph's threads, the camera id and the root job.
 */
package unnamed;

/** Hosts the capture sessions of one camera graph. */
public final class SessionHost {
  public final InstanceProvider sessionManager;
  public final GraphThreads threads;
  public final String cameraId;
  public final RootJob job;

  public SessionHost(InstanceProvider sessionManager, GraphThreads threads, String cameraId,
      RootJob job) {
    this.sessionManager = sessionManager;
    this.threads = threads;
    this.cameraId = cameraId;
    this.job = job;
  }
}
