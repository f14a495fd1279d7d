/*
 * Builds the camera component graphs by hand and resolves objects through ObjectProvider, given a
 * table index, a kind, the parent component and the component itself. Kind 1 is used with
 * UseCaseComponent, kind 2 with GraphSessionComponent and kind 3 with GraphModule. Dependencies
 * are reached through public fields named after each object plus Provider, which wire fills with
 * wrapped ObjectProviders at the matching index. The tests check which instances are shared, which
 * choices quirks and Do Not Disturb make, and that an index past each table fails.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.hardware.camera2.CameraManager;
import androidx.camera.camera2.compat.quirk.*;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

/** Kinds 1, 2 and 3 of ObjectProvider: the camera component graphs. */
@RunWith(RobolectricTestRunner.class)
public class ObjectProviderGraphTest {
  private Application ctx;
  private CameraAppComponent app;

  @Before
  public void setUp() {
    ctx = RuntimeEnvironment.getApplication();
    shadowOf(ctx.getSystemService(CameraManager.class))
        .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    // ThreadHolder gets Runnable::run, which runs any task it is given on the calling thread.
    app = new CameraAppComponent(new CameraAppConfig(ctx, new DeviceCache(new DeviceManager(ctx)),
        new QuirkSet(), new ResolutionCorrector(), new ThreadHolder(Runnable::run), new ValueBundle(null, null)));
  }

  // Wires each named provider to the index of the table that builds it, as the graph does.
  private static void wire(Object component, int kind, Object parent, String... names) throws Exception {
    for (int i = 0; i < names.length; i++) {
      // An empty name skips an index but keeps every later name on its own index, since position
      // in the list is the table index.
      if (!names[i].isEmpty()) {
        // The assertSame checks below rely on these wrapped providers handing out the same object
        // on every get.
        component.getClass().getField(names[i] + "Provider")
            .set(component, Memoizer.wrap(new ObjectProvider(i, kind, parent, component)));
      }
    }
  }

  private UseCaseComponent useCase() throws Exception {
    UseCaseComponent uc = new UseCaseComponent(new UseCaseConfig("0"));
    // Indexes 0, 2, 24 and 27 stay unwired.
    wire(uc, 1, app, "", "sessionController", "", "sessionAccess", "properties", "captureTemplates",
        "requestProcessor", "quirkBuckets", "outputSizes", "streamConfig", "outputQuirks", "threads",
        "pixelFormats", "featureDispatcher", "featureBuckets", "flashController", "threeA", "focusController",
        "flashModeHelper", "stateHolder", "requestListeners", "dynamicRanges", "listenerRegistry", "idKeys", "",
        "defaultsComposite", "quirkDefaults", "", "cameraId", "templateBuilder", "sessionDefaults");
    uc.quirkMapProvider = QuirkMap::new;
    uc.fixedFpsProvider = FixedFpsConfig::new;
    return uc;
  }

  /**
   * Joins the names of the ScopeName elements of a context chain and skips all other elements, so
   * a scope's name can be compared as one string.
   */
  private static String names(ContextChain chain) {
    StringBuilder s = new StringBuilder();
    for (Object e : chain.elements) {
      if (e instanceof ScopeName) s.append(((ScopeName) e).name);
    }
    return s.toString();
  }

  @Test
  public void useCaseGraphBuildsEachIndexWithTheQuirkChoices() throws Exception {
    UseCaseComponent uc = useCase();
    // Index 31 builds the whole SessionBundle, and its parts must share the objects that the wired
    // providers give out.
    SessionBundle b = (SessionBundle) new ObjectProvider(31, 1, app, uc).get();
    assertSame(uc.sessionAccessProvider.get(), b.access);
    assertSame(b.flash, b.flashModes.flash);
    assertSame(b.threeA, b.flash.threeA);
    assertTrue(b.access.properties instanceof MetadataProperties);
    assertEquals(9, b.controller.parts.size());
    assertSame(ctx, b.controller.compat.context);
    assertEquals("CXCP-UseCase-0", names(((GraphScope) b.threads.scope).context));
    // With no quirks the defaults apply: the default flash mode, the default AF regions and the
    // standard flash policy.
    assertSame(ModeOption.DEFAULT, b.flash.flashMode);
    assertSame(Defaults.DEFAULT_AF_REGIONS, b.focus.afRegions);
    assertSame(FlashPolicies.STANDARD, b.flash.processor.flashPolicy);
    assertEquals("0", new ObjectProvider(28, 1, app, uc).get());

    // A new graph is needed because providers are memoized: quirks must be added before anything
    // that depends on the quirk buckets is first built.
    uc = useCase();
    ((QuirkBuckets) uc.quirkBucketsProvider.get()).quirks().items.addAll(Arrays.asList(
        new TorchFlashRequiredFor3aUpdateQuirk(), new AfRegionFlipHorizontallyQuirk(),
        new ImageCaptureFailWithAutoFlashQuirk()));
    // Together the three added quirks switch the flash mode to TORCH, the AF regions to FLIPPED
    // and the flash policy to the quirk policy.
    assertSame(ModeOption.TORCH, ((FlashController) uc.flashControllerProvider.get()).flashMode);
    assertSame(AfRegions.FLIPPED, ((FocusController) uc.focusControllerProvider.get()).afRegions);
    assertSame(Defaults.QUIRK_FLASH_POLICY, ((RequestProcessorHolder) uc.requestProcessorProvider.get()).flashPolicy);
    CameraQuirksEntry entry = (CameraQuirksEntry) new ObjectProvider(27, 1, app, uc).get();
    assertTrue(entry.quirks.contains(AfRegionFlipHorizontallyQuirk.class));

    // A device-wide quirk alone selects the quirk flash policy too.
    DeviceQuirks.get().items.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
    // DeviceQuirks is shared by every test, so the added quirk is removed in finally even if the
    // assertion fails.
    try {
      assertSame(Defaults.QUIRK_FLASH_POLICY, ((RequestProcessorHolder) new ObjectProvider(6, 1, app, useCase()).get()).flashPolicy);
    } finally {
      DeviceQuirks.get().items.clear();
    }
  }

  @Test
  public void doNotDisturbLogsAndGivesNoMetadata() throws Exception {
    NotificationManager nm = ctx.getSystemService(NotificationManager.class);
    shadowOf(nm).setNotificationPolicyAccessGranted(true);
    nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
    // While the filter is INTERRUPTION_FILTER_NONE, index 4 gives null and logs under CXCP instead
    // of reading metadata.
    assertNull(new ObjectProvider(4, 1, app, useCase()).get());
    assertEquals("Failed to inject camera metadata: Do Not Disturb mode is on.",
        ShadowLog.getLogsForTag("CXCP").get(0).msg);
  }

  @Test
  public void graphModuleBuildsTheControllerThroughTheSessionTable() throws Exception {
    GraphAppComponent ga = new GraphAppComponent();
    // Every public provider field first returns null, so only the providers replaced below yield
    // real objects.
    for (Field f : GraphAppComponent.class.getFields()) f.set(ga, (InstanceProvider) () -> null);
    GraphThreads threads = new GraphThreads(new ExecutorDispatcher(Runnable::run));
    ga.graphThreadsProvider = () -> threads;
    ga.rootJobProvider = RootJob::new;
    ga.referenceServiceProvider = ReferenceService::new;
    ga.timeSourceHolderProvider = () -> new TimeSourceHolder(new TimeSource());
    SharedConfig shared = new SharedConfig(new DeviceManager(ctx), new GraphEnvironment(ga));
    // The device manager is the one inside shared, so the graph and the shared config see one
    // instance.
    ga.deviceManagerProvider = () -> shared.cameras;
    // The listener extra given here must come last in the built listener list.
    GraphModule m = new GraphModule(new ValueBundle(new GraphConfig("0", 1, Arrays.asList("extra")), null));
    wire(m, 3, ga, "", "cameraProperties", "timeSource", "listener", "jobTracker", "listeners", "failureHandler",
        "cameraState", "", "liveConfig", "errorTracer", "", "primaryStreams", "graphQuirks", "scope",
        "secondaryStreams", "sequencer", "renderProfile");
    m.sharedConfigProvider = () -> shared;
    // The controller reference points at a memoized index 8, so the root and everything that uses
    // the controller get one controller.
    m.controllerRef.target = Memoizer.wrap(new ObjectProvider(8, 3, ga, m));

    GraphRoot root = (GraphRoot) new ObjectProvider(0, 3, ga, m).get();
    assertEquals(Arrays.asList(root.controller), shared.controllers);
    assertTrue(root.controller.sessionFactory instanceof BasicSessionFactory);
    assertEquals("0", root.controller.sessionHost.cameraId);
    assertEquals("CXCP-Camera2Controller", names(root.controller.scope.context));
    assertEquals("CXCP-Graph", names(root.scope.context));
    List<?> listeners = (List<?>) m.listenersProvider.get();
    assertEquals(Arrays.asList(root.sequencer.jobTracker, root.failureHandler, "extra"),
        listeners);

    GraphSessionComponent s = new GraphSessionComponent();
    s.bundle = new GraphBundle();
    s.bundle.graphConfig = new GraphConfig("0", 2, listeners);
    s.primaryFactory = new ObjectProvider(4, 2, ga, s);
    s.concurrentFactory = new ObjectProvider(5, 2, ga, s);
    s.fallbackFactory = new ObjectProvider(6, 2, ga, s);
    s.modernFactory = new ObjectProvider(7, 2, ga, s);
    s.extensionFactory = new ObjectProvider(8, 2, ga, s);
    // With this config, index 3 picks the extension factory out of the five wired at indexes 4 to
    // 8.
    assertTrue(new ObjectProvider(3, 2, ga, s).get() instanceof ExtensionSessionFactory);

    // Indexes 32, 9 and 18 lie past the tables of kinds 1, 2 and 3, and each must throw
    // AssertionError.
    for (ObjectProvider p : new ObjectProvider[] {new ObjectProvider(32, 1, app, useCase()),
        new ObjectProvider(9, 2, ga, s), new ObjectProvider(18, 3, ga, m)}) {
      assertThrows(AssertionError.class, p::get);
    }
  }
}
