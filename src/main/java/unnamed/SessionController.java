/*
 * Immutable dependency holder for one use case's capture-session control, filled with camera
 * caches, quirk data, templates, dynamic ranges, threads, defaults, the Android context and
 * compatibility helpers. Nothing is computed at construction; users read the public fields.
 */
package unnamed;

import android.content.Context;
import java.util.Set;

/** Controls a use case's capture session; holds what the use-case graph gives it. */
public final class SessionController {
  public final DeviceCache deviceCache;
  public final QuirkSet quirkSet;
  public final ComponentLink link;
  public final QuirkMap quirkMap;
  public final CaptureTemplates templates;
  /**
   * The element type is a wildcard, so members come out as Object and readers must cast them.
   */
  public final Set<?> parts;
  public final DynamicRanges dynamicRanges;
  public final IdKeyRegistry idKeys;
  /**
   * The LazyRef and the two InstanceProviders are kept as given; this class never reads them
   * itself.
   */
  public final LazyRef sessionRef;
  public final InstanceProvider threadsProvider;
  public final InstanceProvider manualPropertiesProvider;
  public final FixedFpsConfig fixedFps;
  public final SessionAccess access;
  public final ResolutionCorrector resolutionCorrector;
  public final SessionDefaults defaults;
  public final Context context;
  public final LibraryCompat compat;

  public SessionController(DeviceCache deviceCache, QuirkSet quirkSet, ComponentLink link,
      QuirkMap quirkMap, CaptureTemplates templates, Set<?> parts, DynamicRanges dynamicRanges,
      IdKeyRegistry idKeys, LazyRef sessionRef, InstanceProvider threadsProvider,
      InstanceProvider manualPropertiesProvider, FixedFpsConfig fixedFps, SessionAccess access,
      ResolutionCorrector resolutionCorrector, SessionDefaults defaults, Context context,
      LibraryCompat compat) {
    // All seventeen arguments are stored by reference, without null checks, so the controller
    // shares SessionAccess and QuirkMap with any bundle that was given the same objects.
    this.deviceCache = deviceCache;
    this.quirkSet = quirkSet;
    this.link = link;
    this.quirkMap = quirkMap;
    this.templates = templates;
    this.parts = parts;
    this.dynamicRanges = dynamicRanges;
    this.idKeys = idKeys;
    this.sessionRef = sessionRef;
    this.threadsProvider = threadsProvider;
    this.manualPropertiesProvider = manualPropertiesProvider;
    this.fixedFps = fixedFps;
    this.access = access;
    this.resolutionCorrector = resolutionCorrector;
    this.defaults = defaults;
    this.context = context;
    this.compat = compat;
  }
}
