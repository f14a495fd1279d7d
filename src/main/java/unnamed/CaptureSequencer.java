/*
 * Immutable holder of the listener, camera properties, render profile and job tracker used when
 * sequencing a camera graph's captures, all fixed at construction.
 */
package unnamed;

/** Sequences the captures of a camera graph. */
public final class CaptureSequencer {
  public final GraphListener listener;
  public final CameraInfoSource properties;
  public final RenderProfile renderProfile;
  public final JobTracker jobTracker;
  /** Shared defaults of the sequencer. */
  public static final Object DEFAULTS = new Object();

  public CaptureSequencer(GraphListener listener, CameraInfoSource properties,
      RenderProfile renderProfile, JobTracker jobTracker) {
    this.listener = listener;
    this.properties = properties;
    this.renderProfile = renderProfile;
    this.jobTracker = jobTracker;
  }
}
