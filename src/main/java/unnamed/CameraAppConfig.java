/*
 * Immutable bundle that the use-case graphs read from. Every field is set once in the constructor
 * and read directly through public final fields, with no getter, copy or null check in between.
 */
package unnamed;

import android.content.Context;

/** The app-wide camera configuration the use-case graphs read. */
public final class CameraAppConfig {
  public final Context context;
  public final DeviceCache deviceCache;
  public final QuirkSet quirkSet;
  public final ResolutionCorrector resolutionCorrector;
  public final ThreadHolder threads;
  /**
   * Only the reference is stored, so any change inside this ValueBundle is seen by every graph
   * that reads this config.
   */
  public final ValueBundle manualFlags;

  public CameraAppConfig(Context context, DeviceCache deviceCache, QuirkSet quirkSet,
      ResolutionCorrector resolutionCorrector, ThreadHolder threads, ValueBundle manualFlags) {
    this.context = context;
    this.deviceCache = deviceCache;
    this.quirkSet = quirkSet;
    this.resolutionCorrector = resolutionCorrector;
    this.threads = threads;
    this.manualFlags = manualFlags;
  }
}
