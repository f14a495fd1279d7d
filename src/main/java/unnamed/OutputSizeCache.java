/*
 * Pairs a camera's stream configuration map with the quirks used to correct its output sizes. Both
 * are fixed at construction and never replaced.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

/** The output sizes of a camera's stream configuration, corrected by its size quirks. */
public final class OutputSizeCache {
  public final StreamConfigurationMap map;
  public final OutputSizeQuirks quirks;

  public OutputSizeCache(StreamConfigurationMap map, OutputSizeQuirks quirks) {
    this.map = map;
    this.quirks = quirks;
  }
}
