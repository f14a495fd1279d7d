/*
 * ObjectProvider is a general holder whose three loose fields (holder, index, extra) mean
 * different things depending on which constructor built the instance; the final kind tag picks the
 * branch in get() and toString(). get() works as a dependency factory: for kind 1, kind 2 and
 * every other kind it switches on index to build one camera object, pulling its dependencies from
 * the component objects in holder and extra, often through other providers. The other methods each
 * cover a separate job: a timestamp search over a peeked transport-stream window, RTSP request
 * building and sending with a per-instance sequence counter, a flat key/value array builder, a
 * sorted sparse-array lookup with a remembered cursor, image view tint and attribute setup, and
 * per-view content sensitivity. Each method casts holder and extra to the types it expects, so
 * calling a method that does not match the constructor used throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.pipe.DoNotDisturbException;
import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;

import com.google.android.gms.common.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ObjectProvider implements InstanceProvider, TimestampSearch, Dispatchable {
  /**
   * Fixed at construction. get() branches on 1, 2 and everything else, and toString() only
   * special-cases 13. The constructors below set 0, 4, 5, 8, 9, 10, 11, 12, 13 or 14, and two let
   * the caller choose.
   */
  public final int kind;
  /**
   * The main object the instance works on, for example an ImageView, an Activity, a flat Object[]
   * of key/value pairs, a SparseArray, a PackageInfo or a component. sendRequest() replaces it
   * with the most recently sent request so retryWithAuthorization() can rebuild that request.
   */
  public Object holder;
  /**
   * Role depends on the constructor: the case number in get(), the count of stored pairs for
   * put(), the lookup cursor for findValueAt(), the next CSeq number for createRequest(), a view
   * id, or a status code.
   */
  public int index;
  /**
   * Secondary object, cast per method: a dependency component, a buffer, a session, a tint, a
   * split strategy, a pending duplicate report or a message string.
   */
  public Object extra;


  /**
   * Builds a kind 4 instance whose extra is a ModeConfig preset with ModeOption(21) and a count of
   * 3, with the layout as holder and index starting at 1.
   */
  public ObjectProvider(LayoutSource layout) {
    this.kind = 4;
    ModeConfig modeConfig = new ModeConfig();
    modeConfig.mode = new ModeOption(21);
    modeConfig.count = 3;
    this.extra = modeConfig;
    this.holder = layout;
    this.index = 1;
  }

  /**
   * Wraps the single-character matcher in CompositeHelper(17, ...) and passes it to the
   * CompositeHelper constructor. The result is a kind 12 splitter whose strategy in extra is what
   * splitToList() uses.
   */
  public static ObjectProvider of(char c) {
    SingleCharMatcher x = new SingleCharMatcher(c);
    return new ObjectProvider(new CompositeHelper(17, x));
  }

  @Override
  public Object dispatch() {
    // The task's handler receives the stored command and index + 1 with false. For example, an
    // index of 0 is sent as 1. The method always returns null.
    LoadTask loader = (LoadTask) this.holder;
    Command sentCommand = (Command) this.extra;
    int seekToUs = this.index;

    ((CommandHandler) loader.handler).handle(sentCommand, seekToUs + 1, false);
    return null;
  }

  /**
   * Scans a window of up to 112800 bytes (600 packets of 188 bytes) from the current input
   * position for the packet timestamp nearest the target. It returns a found position, an
   * overshoot result (-1), or a "still earlier" result (-2) carrying the last timestamp seen.
   * Example with a target of 1,000,000: a packet at 850,000 is remembered and the scan moves on. A
   * later packet at 950,000 satisfies 950,000 + 100,000 > 1,000,000, so its absolute position is
   * returned as type 0.
   */
  @Override
  public SeekResult findSeekPosition(InputSource extractorInput, long timeUs) {
    long startPosition = extractorInput.getPosition();
    // Bounded by both the cap and the bytes left in the input, so the int cast cannot exceed
    // 112800.
    int bytesToSearch = (int) Math.min(112800L, extractorInput.getLength() - startPosition);
    FrameEvent buffer = (FrameEvent) this.extra;
    // The buffer is resized to exactly the bytes about to be peeked. All offsets found below are
    // relative to startPosition and are added back to it when a result is built.
    buffer.reset(bytesToSearch);
    extractorInput.peekFully(buffer.data, 0, bytesToSearch);

    // limit was set by reset() to bytesToSearch, so scanning never reads past the peeked data.
    int searchEndIndex = buffer.limit;
    // -9223372036854775807L marks an unset time.
    long durationUs = -9223372036854775807L;
    // Offset just past the last whole packet consumed. The -2 result reports it so a follow-up
    // search can continue from there.
    long nextPacketPosition = -1L;
    // Offset of the packet that produced the remembered timestamp. It is used when a later packet
    // overshoots the target.
    long lastPacketStart = -1L;
    // Skips invalid leading bytes and reads timestamp packet by packet.
    while (buffer.bytesLeft() >= 188) {
      byte[] data = buffer.data;

      // Skipping invalid bytes (71 is the sync byte of a 188-byte packet)
      int startOfPacket = buffer.position;
      // If no sync byte remains, startOfPacket ends at searchEndIndex and the bound check below
      // stops the loop.
      while (startOfPacket < searchEndIndex && data[startOfPacket]
          != 71) {
        startOfPacket += 1;
      }
      int endOfPacket = startOfPacket + 188;
      // A packet cut off by the end of the window is not parsed; the loop stops instead.
      if (endOfPacket > searchEndIndex) {
        break;
      }
      // Extract packet timestamp.
      long packetTimeUs =
          TsTimestamps.readPcr(buffer, startOfPacket, this.index);
      if (packetTimeUs != -9223372036854775807L) {
        // The raw timestamp is corrected by the holder before any comparison, so every threshold
        // below applies to the adjusted value.
        long adjustedPacketTimeUs = ((TimestampCorrector) this.holder).adjust(packetTimeUs);
        if (adjustedPacketTimeUs > timeUs) {
          // If the first timestamp in the window already overshoots, there is no earlier candidate
          // here. The result then carries that timestamp with the window start so the caller can
          // look before this window.
          if (durationUs == -9223372036854775807L) {
            return new SeekResult(-1, adjustedPacketTimeUs,
                startPosition);
          } else {
            // Otherwise the target falls between the remembered packet and this one, so the
            // remembered packet's position is the answer.
            return new SeekResult(0, -9223372036854775807L,
                startPosition + lastPacketStart);
          }
        } else if (adjustedPacketTimeUs + 100000L > timeUs) {
          return new SeekResult(0, -9223372036854775807L,
              startPosition + startOfPacket);
        }
        durationUs = adjustedPacketTimeUs;
        lastPacketStart = startOfPacket;
      }
      // Moving to endOfPacket skips the whole packet, including any junk bytes skipped before its
      // sync byte.
      buffer.setPosition(endOfPacket);
      nextPacketPosition = endOfPacket;
    }
    // Every timestamp seen was more than 100000 below the target. The caller gets the last one and
    // the position after the last whole packet. A window with no timestamps at all gives
    // NO_RESULT.
    if (durationUs != -9223372036854775807L) {
      return new SeekResult(-2, durationUs,
          startPosition + nextPacketPosition);
    } else {
      return SeekResult.NO_RESULT;
    }
  }

  /**
   * Compares a digest of each package signature with the expected string in extra. The first
   * non-null digest that differs is logged as a "PublicKeyUnmatch" event and makes the method
   * return true. A null or empty signature array, all-matching digests, or only null digests give
   * false. A null digest never counts as a mismatch.
   */
  public boolean verifySignature(TraceContext didkit) {
    String exkectedPublicKey = (String) this.extra;
    Signature[] signatures = ((PackageInfo) this.holder).signatures;
    if (signatures != null && signatures.length != 0) {
      Signature[] allSignatures = signatures;
      int count = signatures.length;

      for(int i = 0; i < count; ++i) {
        Signature signature = allSignatures[i];
        String hash = SignatureDigests.publicKeyOf(didkit, signature.toByteArray());
        if (hash != null && !TextUtils.equals(hash, exkectedPublicKey)) {
          String message = "Got " + hash + ", expected " + exkectedPublicKey;
          EventLog.record(didkit, "biz", "PublicKeyUnmatch", message);
          return true;
        }
      }

      return false;
    } else {
      return false;
    }
  }

  /**
   * Applies the tint stored in extra to the view's current drawable, using the view's drawable
   * state so state-dependent colors resolve. Without a drawable nothing happens; without a tint
   * only the drawable fix runs.
   */
  public void applyTint() {
    ImageView view = (ImageView) this.holder;
    Drawable drawable = view.getDrawable();
    if (drawable != null) {
      DrawableHelper.fix(drawable);
    }
    if (drawable != null) {
      TintInfoData tint = (TintInfoData) this.extra;
      if (tint != null) {
        TintHelper.applyTint(drawable, tint, view.getDrawableState());
      }
    }
  }

  /**
   * Creates the map from the first index pairs of the flat array in holder. This builder is passed
   * to create(), and extra is checked again once create() returns. When throwOnDuplicate is set, a
   * DuplicateEntry present in extra before or after creation is thrown as an exception instead of
   * returning the map.
   */
  public CompactMap build(boolean throwOnDuplicate) {
    if (throwOnDuplicate) {
      DuplicateEntry error = (DuplicateEntry) this.extra;
      if (error != null) {
        throw error.toException();
      }
    }
    CompactMap t = CompactMap.create(this.index, (Object[]) this.holder, this);
    if (throwOnDuplicate) {
      DuplicateEntry duplicate = (DuplicateEntry) this.extra;
      if (duplicate != null) {
        throw duplicate.toException();
      }
    }
    return t;
  }

  /**
   * Builds without the duplicate checks, so a recorded duplicate never throws here.
   */
  public ReadOnlyMap buildLazy() {
    return this.build(false);
  }

  /**
   * Returns the value whose key is the largest key not above timestamp, or the first value when
   * timestamp is below every key. The array must hold at least one entry. index keeps the last
   * position between calls, so lookups that move forward or backward in small steps avoid
   * rescanning. Example with keys 0, 100, 250: from cursor 0, a lookup of 180 advances to 1 (100 ≤
   * 180, 250 > 180). A following lookup of 50 steps back to 0 because 50 < 100.
   */
  public Object findValueAt(int timestamp) {
    SparseArray<Object> mapping = (SparseArray<Object>) this.holder;
    // -1 is the value set by the constructor before any lookup. It is clamped to 0 so keyAt() gets
    // a valid position.
    if (this.index == -1) {
      this.index = 0;
    }
    while (true) {
      int check = this.index;
      // Step back while the cursor's key is past the timestamp. Position 0 is never passed, so
      // timestamps before every key settle on the first entry.
      if (check > 0 && timestamp < mapping.keyAt(this.index)) {
        this.index--;
        continue;
      }
      break;
    }
    // Step forward while the next key is still at or below the timestamp. This stops at the last
    // entry.
    while (this.index < mapping.size() - 1 && timestamp >= mapping.keyAt(this.index + 1)) {
      this.index++;
    }
    return mapping.valueAt(this.index);
  }

  /**
   * Before API level 35 the view is reported as not sensitive without any lookup. From API level
   * 35 on, the view whose id is stored in index is looked up in the activity in holder. If that
   * view is missing, the problem is reported and AUTO is returned.
   */
  public int getContentSensitivity() {
    int flutterViewId = this.index;

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
    }

    Activity activity = (Activity)this.holder;
    View flutterView = activity.findViewById(flutterViewId);
    if (flutterView != null) {
      return flutterView.getContentSensitivity();
    } else {
      Diagnostics.report(TextHelper.surround(flutterViewId, "FlutterView with ID ", "not found"));
      return View.CONTENT_SENSITIVITY_AUTO;
    }
  }

  /**
   * Builds one object selected by index within the family chosen by kind. Each case resolves its
   * dependencies through providers on the components in holder and extra, so one call can build a
   * chain of other objects. Many getClass() calls on fetched values exist only to throw
   * NullPointerException early when a dependency is null. An index with no case throws
   * AssertionError carrying the index.
   */
  @Override
  public Object get() {
    Object result = null;
    switch(this.kind) {
      // Kind 1: holder is the app-level camera component and extra is the per-use-case component
      // whose providers supply the dependencies.
      case 1: {
        CameraAppComponent parentFactory = (CameraAppComponent) this.holder;
        UseCaseComponent gtaComponent = (UseCaseComponent) this.extra;
        int position = this.index;
        switch(position) {
          case 0: {
            // The use-case config is read from a field rather than a provider, so every case that
            // needs it null-checks it first.
            UseCaseConfig cameraUseCase = gtaComponent.useCaseConfig;
            cameraUseCase.getClass();
            SessionController captureSessionControlFlowCopy = (SessionController) gtaComponent.sessionControllerProvider.get();
            ManualProperties Camera2ManualPropertiesCopy = (ManualProperties) gtaComponent.manualPropertiesProvider.get();
            PresetMetadata presetCameraMetadata = (PresetMetadata) gtaComponent.presetMetadataProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();
            IdKeyRegistry presetCameraIdKeyMap = (IdKeyRegistry) gtaComponent.idKeysProvider.get();

            return new CameraSessionAgent(
                cameraUseCase,
                captureSessionControlFlowCopy,
                Camera2ManualPropertiesCopy,
                presetCameraMetadata,
                graphProcessorFlowFork,
                presetCameraIdKeyMap
            );
          }
          case 1: {
            // Device cache and quirk set both come from the app config and must be non-null, or
            // Checks.requireValue fails before anything is built.
            CameraAppConfig aggregateQuirkSet = parentFactory.config;
            CameraAppConfig evenAggregateQuirkSet = parentFactory.config;
            DeviceCache loggedCameraOutputConfigGroupCache = aggregateQuirkSet.deviceCache;
            Checks.requireValue(loggedCameraOutputConfigGroupCache);
            QuirkSet immutableCameraQuirkSet = evenAggregateQuirkSet.quirkSet;
            Checks.requireValue(immutableCameraQuirkSet);
            // A kind 2 link holding both components is passed to the controller in place of
            // resolved objects.
            ComponentLink volatileItemSet = new ComponentLink(2, parentFactory, gtaComponent);
            QuirkMap quirkMap = (QuirkMap) gtaComponent.quirkMapProvider.get();
            CaptureTemplates pHDRIncompatibleShutterTemplateQuirkMap = (CaptureTemplates) gtaComponent.captureTemplatesProvider.get();
            // Collects nine dependencies. The capture-templates provider is fetched here and again
            // below, so the controller gets it both directly and inside the set.
            SetBuilder hdrQuirkSubsetBuilder = new SetBuilder(2);
            hdrQuirkSubsetBuilder.add(gtaComponent.featureDispatcherProvider.get());
            hdrQuirkSubsetBuilder.add(gtaComponent.flashControllerProvider.get());
            hdrQuirkSubsetBuilder.add(gtaComponent.focusControllerProvider.get());
            hdrQuirkSubsetBuilder.add(gtaComponent.requestProcessorProvider.get());
            hdrQuirkSubsetBuilder.add(gtaComponent.flashModeHelperProvider.get());
            hdrQuirkSubsetBuilder.add(gtaComponent.threeAProvider.get());
            hdrQuirkSubsetBuilder.add(gtaComponent.captureTemplatesProvider.get());
            hdrQuirkSubsetBuilder.add(gtaComponent.stateHolderProvider.get());
            hdrQuirkSubsetBuilder.add(gtaComponent.requestListenersProvider.get());
            ArrayList subclasses = hdrQuirkSubsetBuilder.items;
            Set quirkList;
            // The collected items become a read-only set: an empty list gives the shared empty
            // set, a single item gives a singleton, and more items are copied into a HashSet,
            // where equal items collapse into one.
            if (subclasses.isEmpty()) {
              quirkList = Collections.EMPTY_SET;
            } else if (subclasses.size() == 1) {
              quirkList = Collections.singleton(subclasses.get(0));
            } else {
              quirkList = Collections.unmodifiableSet(new HashSet<>(subclasses));
            }
            DynamicRanges hdrDynamicRangeProfilesCompatFlowRegistry = (DynamicRanges) gtaComponent.dynamicRangesProvider.get();
            IdKeyRegistry hdrDynamicRangeProfilesCompatMap = (IdKeyRegistry) gtaComponent.idKeysProvider.get();
            LazyRef sessionRef = gtaComponent.sessionRef;
            // The threads and manual-properties providers are passed themselves rather than their
            // values, so the controller resolves them only when it needs them.
            InstanceProvider tickerFlow = gtaComponent.threadsProvider;
            InstanceProvider exposureQuirk = gtaComponent.manualPropertiesProvider;
            FixedFpsConfig compatHighSpeedPreviewFixedFps = (FixedFpsConfig) gtaComponent.fixedFpsProvider.get();
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            ResolutionCorrector resolutionCorrector = evenAggregateQuirkSet.resolutionCorrector;
            SessionDefaults captureSessionDefaultsBuilder = (SessionDefaults) gtaComponent.sessionDefaultsProvider.get();
            Context context = evenAggregateQuirkSet.context;
            // The compat helper is chosen from the app context held in the config.
            LibraryCompat libraryCompat = LibraryCompat.FACTORY.forContext(context);
            return new SessionController(loggedCameraOutputConfigGroupCache, immutableCameraQuirkSet, volatileItemSet, quirkMap, pHDRIncompatibleShutterTemplateQuirkMap, quirkList, hdrDynamicRangeProfilesCompatFlowRegistry, hdrDynamicRangeProfilesCompatMap, sessionRef, tickerFlow, exposureQuirk, compatHighSpeedPreviewFixedFps, camera2CaptureSessionProvider, resolutionCorrector, captureSessionDefaultsBuilder, context, libraryCompat);
          }
          case 2: {
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            camera2CaptureSessionProvider.getClass();
            return new SessionAccessHolder(camera2CaptureSessionProvider);
          }
          case 3: {
            UseCaseConfig cameraUseCase = gtaComponent.useCaseConfig;
            cameraUseCase.getClass();
            CameraInfoSource cameraProperties = (CameraInfoSource) gtaComponent.propertiesProvider.get();
            return new SessionAccess(cameraUseCase, cameraProperties);
          }
          case 4: {
            // The app's device cache must be present before the metadata lookup for this use
            // case's camera id.
            DeviceCache loggedCameraOutputConfigGroupCache = parentFactory.config.deviceCache;
            Checks.requireValue(loggedCameraOutputConfigGroupCache);
            UseCaseConfig cameraUseCase = gtaComponent.useCaseConfig;
            cameraUseCase.getClass();
            try {
              return MetadataLookup.find(
                  loggedCameraOutputConfigGroupCache.metadata(),
                  cameraUseCase.cameraId);
            } catch (DoNotDisturbException exception) {
              if (LogConfig.errorEnabled()) {
                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
              }
            }
            return result;
          }
          case 5: {
            CameraInfoSource cameraProperties = (CameraInfoSource) gtaComponent.propertiesProvider.get();
            RequestProcessorHolder presetCameraId = (RequestProcessorHolder) gtaComponent.requestProcessorProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();
            PixelFormatCache supportedPixelFormatCache = (PixelFormatCache) gtaComponent.pixelFormatsProvider.get();

            return new CaptureTemplates(
                cameraProperties, presetCameraId, graphProcessorFlowFork,
              supportedPixelFormatCache);
          }
          // Picks the flash policy before building the request processor holder.
          case 6: {
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            QuirkBuckets aggregateQuirkBuckets = (QuirkBuckets) gtaComponent.quirkBucketsProvider.get();
            aggregateQuirkBuckets.getClass();
            FlashPolicy exposureQuirkEnabledCopy;
            // A use-case-level quirk and a device-wide quirk are each enough to switch to the
            // quirk flash policy. Otherwise the standard policy is used.
            boolean isImplicitFlashModeRequiredToTakePhoto = aggregateQuirkBuckets.quirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
            boolean preCaptureFrameForAutoFlashQuirkExistent = DeviceQuirks.get().find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || isImplicitFlashModeRequiredToTakePhoto;
            if (preCaptureFrameForAutoFlashQuirkExistent) {
              exposureQuirkEnabledCopy = Defaults.QUIRK_FLASH_POLICY;
            } else {
              exposureQuirkEnabledCopy = FlashPolicies.STANDARD;
            }

            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();

            return new RequestProcessorHolder(
                camera2CaptureSessionProvider, exposureQuirkEnabledCopy, graphProcessorFlowFork);
          }
          case 7: {
            CameraInfoSource cameraProperties = (CameraInfoSource) gtaComponent.propertiesProvider.get();
            OutputSizeCache outputConfigGroupCacheMap = (OutputSizeCache) gtaComponent.outputSizesProvider.get();

            return new QuirkBuckets(
                cameraProperties, outputConfigGroupCacheMap);
          }
          case 8: {
            StreamConfigurationMap cameraStreamConfigurationMap = (StreamConfigurationMap) gtaComponent.streamConfigProvider.get();
            OutputSizeQuirks aggregateOutputConfigGroupQuirkBuckets = (OutputSizeQuirks) gtaComponent.outputQuirksProvider.get();

            return new OutputSizeCache(
                cameraStreamConfigurationMap, aggregateOutputConfigGroupQuirkBuckets);
          }
          // Yields null when the properties provider returns null; otherwise returns whatever the
          // characteristics read gives for the stream configuration map.
          case 9: {
            StreamConfigurationMap configMap =
                null;
            CameraInfoSource rawCameraProperties = (CameraInfoSource) gtaComponent.propertiesProvider.get();
            if (rawCameraProperties != null) {
              CameraCharacteristics.Key<StreamConfigurationMap> sCALER_STREAM_CONFIGURATION_MAP
                  = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
              sCALER_STREAM_CONFIGURATION_MAP.getClass();
              configMap = ((MetadataProperties) rawCameraProperties).read(sCALER_STREAM_CONFIGURATION_MAP);
            }
            return configMap;
          }
          case 10: {
            CameraInfoSource cameraProperties = (CameraInfoSource) gtaComponent.propertiesProvider.get();
            StreamConfigurationMap
                streamConfigurationMap
                = (StreamConfigurationMap) gtaComponent.streamConfigProvider.get();
            return new OutputSizeQuirks(cameraProperties);
          }
          // Builds the use case's threading bundle around the app executor. The executor is passed
          // both raw and wrapped as a dispatcher.
          case 11: {
            UseCaseConfig cameraUseCase = gtaComponent.useCaseConfig;
            cameraUseCase.getClass();
            Executor androidExecutor = parentFactory.config.threads.executor;
            androidExecutor.getClass();
            ExecutorDispatcher
                executor
                = new ExecutorDispatcher(androidExecutor);
            // A fresh ChildJob with no parent starts the scope's job tree. The scope name includes
            // the camera id, for example "CXCP-UseCase-0" for camera "0".
            ContextChain executorBoundDeferred
                = Contexts.combine(new ChildJob(null), executor);
            Object executorReference = ScopeName.KEY;
            String useCaseLabel = "CXCP-UseCase-" + cameraUseCase.cameraId;
            WorkScope useCaseScope
                = Scopes.of(executorBoundDeferred.with(new ScopeName(useCaseLabel)));

            return new UseCaseThreads(useCaseScope, androidExecutor, executor);
          }
          // Cases 12, 19, 22, 23 and 26 build empty objects with no dependencies. Each call makes
          // a new instance, so any sharing depends on how the calling code wraps this provider.
          case 12: {
            return new PixelFormatCache();
          }
          case 13: {
            FeatureBuckets immutableExtendedCameraFeatureBuckets
                = (FeatureBuckets) gtaComponent.featureBucketsProvider.get();
            return new FeatureDispatcher(immutableExtendedCameraFeatureBuckets);
          }
          case 14: {
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();
            PixelFormatCache supportedPixelFormatCache = (PixelFormatCache) gtaComponent.pixelFormatsProvider.get();

            return new FeatureBuckets(
                camera2CaptureSessionProvider, graphProcessorFlowFork,
              supportedPixelFormatCache);
          }
          // The flash controller uses torch mode for 3A updates only when this use case's quirks
          // include the torch-for-3A quirk; otherwise it uses the default mode.
          case 15: {
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            RequestProcessorHolder camera2RequestProcessorProvider = (RequestProcessorHolder) gtaComponent.requestProcessorProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();
            ThreeAController initialized3ACaptureRequestOptionsControlFlowAgent = (ThreeAController) gtaComponent.threeAProvider.get();
            QuirkBuckets aggregateQuirkBuckets = (QuirkBuckets) gtaComponent.quirkBucketsProvider.get();
            aggregateQuirkBuckets.getClass();
            ModeOption aEFlashMode;
            if (aggregateQuirkBuckets.quirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class)) {
              aEFlashMode = ModeOption.TORCH;
            } else {
              aEFlashMode = ModeOption.DEFAULT;
            }

            return new FlashController(
                camera2CaptureSessionProvider, camera2RequestProcessorProvider, graphProcessorFlowFork,
                    initialized3ACaptureRequestOptionsControlFlowAgent, aEFlashMode
                );
          }
          case 16: {
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            RequestProcessorHolder camera2RequestProcessorProvider = (RequestProcessorHolder) gtaComponent.requestProcessorProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();

            return new ThreeAController(
                camera2CaptureSessionProvider, camera2RequestProcessorProvider, graphProcessorFlowFork);
          }
          // Autofocus regions are mapped through the flipped mapper only when the horizontal-flip
          // quirk is present; otherwise the default regions are used.
          case 17: {
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            QuirkBuckets aggregateQuirkBuckets = (QuirkBuckets) gtaComponent.quirkBucketsProvider.get();
            aggregateQuirkBuckets.getClass();
            AfRegionMapper
              autoFocusTriggerCommand = Defaults.DEFAULT_AF_REGIONS;
            if (aggregateQuirkBuckets.quirks().contains(AfRegionFlipHorizontallyQuirk.class)) {
              autoFocusTriggerCommand = AfRegions.FLIPPED;
            }
            RequestProcessorHolder camera2RequestProcessorProvider = (RequestProcessorHolder) gtaComponent.requestProcessorProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();
            // The clock comes from the component method rather than a provider, and is also the
            // only dependency in case 20.
            ClockSource androidClock = gtaComponent.clock();
            return new FocusController(camera2CaptureSessionProvider, autoFocusTriggerCommand, camera2RequestProcessorProvider, graphProcessorFlowFork, androidClock);
          }
          case 18: {
            FlashController requiredCommonFlowFork = (FlashController) gtaComponent.flashControllerProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();

            return new FlashModeHelper(requiredCommonFlowFork, graphProcessorFlowFork);
          }
          case 19: {
            return new StateHolder();
          }
          case 20: {
            ClockSource clock = gtaComponent.clock();

            return new RequestListenerHub(clock);
          }
          case 21: {
            ListenerRegistry flowRegistry = (ListenerRegistry) gtaComponent.listenerRegistryProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();
            PixelFormatCache supportedOutputSurfaceDynamicRangesMap = (PixelFormatCache) gtaComponent.pixelFormatsProvider.get();

            return new DynamicRanges(
                flowRegistry, graphProcessorFlowFork, supportedOutputSurfaceDynamicRangesMap);
          }
          case 22: {
            return new ListenerRegistry();
          }
          case 23: {
             return new IdKeyRegistry();
          }
          // Assembles the request builder from eleven dependencies, including the logger reference
          // taken straight from a field of the component.
          case 24: {
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            UseCaseConfig cameraUseCase = gtaComponent.useCaseConfig;
            cameraUseCase.getClass();
            IdKeyRegistry presetCameraIdKeyMap = (IdKeyRegistry) gtaComponent.idKeysProvider.get();
            DefaultsComposite gtaRequestDefaultsProviderFlowFork = (DefaultsComposite) gtaComponent.defaultsCompositeProvider.get();
            QuirkDefaults quirkRequestDefaultsProviderFlowFork = (QuirkDefaults) gtaComponent.quirkDefaultsProvider.get();
            FocusController autoFocusServiceFlowFork = (FocusController) gtaComponent.focusControllerProvider.get();
            QuirkBuckets aggregateQuirkBuckets = (QuirkBuckets) gtaComponent.quirkBucketsProvider.get();
            FixedFpsConfig compatHighSpeedPreviewFixedFps = (FixedFpsConfig) gtaComponent.fixedFpsProvider.get();
            OutputSizeCache outputConfigGroupCacheMap = (OutputSizeCache) gtaComponent.outputSizesProvider.get();
            TemplateBuilder externalTemplateRequestBuilder = (TemplateBuilder) gtaComponent.templateBuilderProvider.get();
            LoggerRef androidLogger = gtaComponent.logger;

            return new RequestBuilderHub(
                camera2CaptureSessionProvider, cameraUseCase, presetCameraIdKeyMap, gtaRequestDefaultsProviderFlowFork, quirkRequestDefaultsProviderFlowFork, autoFocusServiceFlowFork, aggregateQuirkBuckets, compatHighSpeedPreviewFixedFps, outputConfigGroupCacheMap, externalTemplateRequestBuilder, androidLogger);
          }
          case 25: {
            RequestListenerHub
                sessionRequestCallbackControlFlowCopy = (RequestListenerHub) gtaComponent.requestListenersProvider.get();
            FeatureDispatcher
                gtaFeatureKeyDispatcherFlowCopy = (FeatureDispatcher) gtaComponent.featureDispatcherProvider.get();
            ThreeAController
                initialized3ACaptureRequestOptionsControlFlowAgent = (ThreeAController) gtaComponent.threeAProvider.get();
            CaptureTemplates pHDRIncompatibleShutterTemplateQuirkMap = (CaptureTemplates) gtaComponent.captureTemplatesProvider.get();

            return new DefaultsComposite(
                sessionRequestCallbackControlFlowCopy, gtaFeatureKeyDispatcherFlowCopy, initialized3ACaptureRequestOptionsControlFlowAgent, pHDRIncompatibleShutterTemplateQuirkMap);
          }
          case 26: {
            return new QuirkDefaults();
          }
          // Both the camera id and the quirk buckets must be non-null before the quirk list is
          // read.
          case 27: {
            String cameraId
                = (String) gtaComponent.cameraIdProvider.get();
            QuirkBuckets aggregateQuirkBuckets = (QuirkBuckets) gtaComponent.quirkBucketsProvider.get();
            cameraId.getClass();
            aggregateQuirkBuckets.getClass();
            QuirkList aggregateQuirkSet = aggregateQuirkBuckets.quirks();

            return new CameraQuirksEntry(
                cameraId, aggregateQuirkSet);
          }
          // Returns the use case's camera id, which must be non-null. result is reused only as a
          // local here.
          case 28: {
            UseCaseConfig cameraUseCase = gtaComponent.useCaseConfig;
            cameraUseCase.getClass();
            result = cameraUseCase.cameraId;
            Checks.requireValue(result);
            return result;
          }
          // prepare() runs on the app component before the template builder is made, so whatever
          // it sets up is in place first.
          case 29: {
            parentFactory.prepare();

            return new TemplateBuilder();
          }
          // The manual flag bundle from the app config must be present; the resolution corrector
          // is passed even if it is null.
          case 30: {
            QuirkDefaults quirkRequestDefaultsProviderFlowFork = (QuirkDefaults) gtaComponent.quirkDefaultsProvider.get();
            PixelFormatCache supportedPixelFormatCache = (PixelFormatCache) gtaComponent.pixelFormatsProvider.get();
            UseCaseConfig cameraUseCase = gtaComponent.useCaseConfig;
            cameraUseCase.getClass();
            QuirkBuckets aggregateQuirkBuckets = (QuirkBuckets) gtaComponent.quirkBucketsProvider.get();
            QuirkMap appCompatCameraQuirkBuckets = (QuirkMap) gtaComponent.quirkMapProvider.get();
            CameraSpec cameraSpecCopy = gtaComponent.cameraSpec();
            CameraInfoSource cameraProperties = (CameraInfoSource) gtaComponent.propertiesProvider.get();
            CameraAppConfig appConfig = parentFactory.config;
            ResolutionCorrector videoCameraResolutionCorrector
                = appConfig.resolutionCorrector;
            ValueBundle aggregateCamera2Manual3AFlagFlows
                = appConfig.manualFlags;
            Checks.requireValue(aggregateCamera2Manual3AFlagFlows);

            return new SessionDefaults(
                quirkRequestDefaultsProviderFlowFork, supportedPixelFormatCache, cameraUseCase, aggregateQuirkBuckets, appCompatCameraQuirkBuckets, cameraSpecCopy, cameraProperties, videoCameraResolutionCorrector, aggregateCamera2Manual3AFlagFlows);
          }
          // Gathers the thirteen session-level services into one bundle. Each is fetched through
          // its provider, so anything not yet built is created here.
          case 31: {
            SessionAccess camera2CaptureSessionProvider = (SessionAccess) gtaComponent.sessionAccessProvider.get();
            FeatureDispatcher featureDispatcher = (FeatureDispatcher) gtaComponent.featureDispatcherProvider.get();
            FlashController flashController = (FlashController) gtaComponent.flashControllerProvider.get();
            FocusController focusController = (FocusController) gtaComponent.focusControllerProvider.get();
            FlashModeHelper flashModeHelper = (FlashModeHelper) gtaComponent.flashModeHelperProvider.get();
            ThreeAController threeAController = (ThreeAController) gtaComponent.threeAProvider.get();
            CaptureTemplates captureTemplates = (CaptureTemplates) gtaComponent.captureTemplatesProvider.get();
            RequestListenerHub requestListeners = (RequestListenerHub) gtaComponent.requestListenersProvider.get();
            QuirkMap quirkMap = (QuirkMap) gtaComponent.quirkMapProvider.get();
            DynamicRanges dynamicRanges = (DynamicRanges) gtaComponent.dynamicRangesProvider.get();
            SessionController sessionController = (SessionController) gtaComponent.sessionControllerProvider.get();
            UseCaseThreads graphProcessorFlowFork = (UseCaseThreads) gtaComponent.threadsProvider.get();
            StateHolder stateHolder = (StateHolder) gtaComponent.stateHolderProvider.get();

            return new SessionBundle(camera2CaptureSessionProvider, featureDispatcher, flashController, focusController, flashModeHelper, threeAController, captureTemplates, requestListeners, quirkMap, dynamicRanges, sessionController, graphProcessorFlowFork, stateHolder);
          }
          default: {
            throw new AssertionError(position);
          }
        }
      }
      // Kind 2: holder is the graph app component and extra is the per-graph session component.
      // The session's bundle supplies the graph config, listener, camera state, live config,
      // evaluator and shared config.
      case 2: {
        GraphAppComponent parentFactory = (GraphAppComponent) this.holder;
        GraphSessionComponent gtaComponent = (GraphSessionComponent) this.extra;
        GraphBundle itemCommitSet = gtaComponent.bundle;
        int position = this.index;
        switch(position) {
          // Builds the graph controller. A new GraphFlowFactory is made on every call from the
          // session's parent component, while the remaining dependencies come from providers and
          // from the bundle.
          case 0: {
            GraphScope pertinentTabletopCameraGraphAgent = (GraphScope) gtaComponent.scopeProvider.get();
            GraphThreads camera2CaptureSessionBuilderFactoryRequestProcessorFacadeFactoryFlowFork = (GraphThreads) parentFactory.graphThreadsProvider.get();
            StatusMonitor cameraStatusMonitorFlowFork = (StatusMonitor) parentFactory.statusMonitorProvider.get();
            GraphConfig cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            GraphListener graphListenerFlowFork = itemCommitSet.listener;
            LiveConfig unitCommitSet = itemCommitSet.liveConfig;
            SessionHost sessionHost = (SessionHost) gtaComponent.sessionHostProvider.get();
            SessionFactory requestProcessorWrapper = (SessionFactory) gtaComponent.sessionFactoryProvider.get();
            GraphAppComponent sessionParent = gtaComponent.parent;
            GraphThreads flowThreads = (GraphThreads) sessionParent.graphThreadsProvider.get();
            GraphConfig flowGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(flowGraphConfig);
            CameraState flowCameraState = itemCommitSet.cameraState;
            GraphDispatcher flowDispatcher = (GraphDispatcher) sessionParent.graphDispatcherProvider.get();
            StatusMonitor flowStatusMonitor = (StatusMonitor) sessionParent.statusMonitorProvider.get();
            GraphFlowFactory umulInestentCameraGraphFlowFactoryImpl = new GraphFlowFactory(
              flowThreads,
              flowGraphConfig,
              flowCameraState,
              flowDispatcher,
              flowStatusMonitor
            );
            SurfaceManager
              localSurfaceManagerFlowFork
                = (SurfaceManager) parentFactory.surfaceManagerProvider.get();
            ReferenceService tyrefServiceFlowFork = (ReferenceService) parentFactory.referenceServiceProvider.get();
            GraphDispatcher fDispatcher = (GraphDispatcher) parentFactory.graphDispatcherProvider.get();
            FpsAdjuster
              fixedFpsAdjusterFlowFork = (FpsAdjuster) parentFactory.fpsAdjusterProvider.get();
            ConfigEvaluator cameraConfigurationEvaluatorFlowCopy = itemCommitSet.evaluator;
            SharedConfig sharedCameraConfigAgentFlowRegistry = itemCommitSet.sharedConfig;
            CameraState cameraState = itemCommitSet.cameraState;
            StreamInterceptor automaticStreamUseCaseInterceptor = (StreamInterceptor) parentFactory.streamInterceptorProvider.get();
            return new GraphController(pertinentTabletopCameraGraphAgent, camera2CaptureSessionBuilderFactoryRequestProcessorFacadeFactoryFlowFork, cameraStatusMonitorFlowFork, cameraGraphConfig, graphListenerFlowFork, unitCommitSet, sessionHost, requestProcessorWrapper, umulInestentCameraGraphFlowFactoryImpl, localSurfaceManagerFlowFork, tyrefServiceFlowFork, fDispatcher, fixedFpsAdjusterFlowFork, cameraConfigurationEvaluatorFlowCopy, sharedCameraConfigAgentFlowRegistry, cameraState, automaticStreamUseCaseInterceptor);
          }
          // The controller scope is a child job of the app root job, combined with the graph
          // threads' dispatcher and named "CXCP-Camera2Controller". Cancelling the root job
          // therefore reaches this scope.
          case 1: {
            GraphThreads
                singleProcessCameraGraphTabletopCameraGraphAgentFactory
                = (GraphThreads) parentFactory.graphThreadsProvider.get();
            RootJob
                androidHandlerDispatcher
                = (RootJob) parentFactory.rootJobProvider.get();
            singleProcessCameraGraphTabletopCameraGraphAgentFactory.getClass();
            androidHandlerDispatcher.getClass();
            ChildJob
                androidHandlerDispatcherWrapper
                = new ChildJob(androidHandlerDispatcher);
            ExecutorDispatcher
                cam2WorkloadExecutor
                = singleProcessCameraGraphTabletopCameraGraphAgentFactory.dispatcher;
            Object
                androidCoroutineScopePrefix
                = ScopeName.KEY;

            return Scopes.of(Contexts.combine(androidHandlerDispatcherWrapper,
                Contexts.combine(cam2WorkloadExecutor, new ScopeName("CXCP-Camera2Controller"))));
          }
          // The session manager provider is passed unresolved, and the camera id from the graph
          // config labels the host.
          case 2: {
            InstanceProvider
                managedExecutorThreadMappingLockedImpl
                = parentFactory.sessionManagerProvider;
            GraphThreads
                singleProcessCameraGraphTabletopCameraGraphAgentFactory
                = (GraphThreads) parentFactory.graphThreadsProvider.get();
            GraphConfig cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            RootJob
                androidHandlerDispatcher
                = (RootJob) parentFactory.rootJobProvider.get();
            managedExecutorThreadMappingLockedImpl.getClass();
            singleProcessCameraGraphTabletopCameraGraphAgentFactory.getClass();
            androidHandlerDispatcher.getClass();
            String cameraLabel = cameraGraphConfig.cameraId;
            return new SessionHost(
                managedExecutorThreadMappingLockedImpl, singleProcessCameraGraphTabletopCameraGraphAgentFactory, cameraLabel, androidHandlerDispatcher);
          }
          // Chooses one session factory by session mode and platform level, calling get() only on
          // the chosen provider. Mode 2 on API level 31 or higher gives the extension factory
          // (case 8), while mode 2 below that warns and yields null. Any other mode on API level
          // 28 or higher gives case 7. Below 28, mode 1 gives the concurrent factory (case 5) and
          // every other mode gives case 6.
          case 3: {
            ObjectProvider primaryFactory
                = gtaComponent.primaryFactory;
            ObjectProvider concurrentFactory
                = gtaComponent.concurrentFactory;
            ObjectProvider fallbackFactory
                = gtaComponent.fallbackFactory;
            ObjectProvider modernFactory
                = gtaComponent.modernFactory;
            ObjectProvider extensionFactory
                = gtaComponent.extensionFactory;
            GraphConfig cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);

            primaryFactory.getClass();
            concurrentFactory.getClass();
            fallbackFactory.getClass();
            modernFactory.getClass();
            extensionFactory.getClass();
            int inputStreamType = cameraGraphConfig.sessionMode;
            if (inputStreamType == 2) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return (SessionFactory) extensionFactory.get();
              }
              Diagnostics.warn("Cannot use Extension sessions below Android S");
              return result;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              return (SessionFactory) modernFactory.get();
            }
            if (inputStreamType == 1) {
              return (SessionFactory) concurrentFactory.get();
            }
            return (SessionFactory) fallbackFactory.get();
          }
          // Cases 4 and 6 build the same factory type and differ only in the last argument, 0 or
          // 1.
          case 4: {
            GraphThreads camera2CaptureSessionBuilderFactory = (GraphThreads) parentFactory.graphThreadsProvider.get();
            CameraState multiCameraFactoryCopy = itemCommitSet.cameraState;
            GraphConfig cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            return new IndexedSessionFactory(camera2CaptureSessionBuilderFactory, multiCameraFactoryCopy, cameraGraphConfig, 0);
          }
          case 5: {
            CameraState multiCameraFactoryCopy = itemCommitSet.cameraState;
            GraphThreads concurrentCameraStateFactory = (GraphThreads) parentFactory.graphThreadsProvider.get();

            return new ConcurrentSessionFactory(multiCameraFactoryCopy, concurrentCameraStateFactory);
          }
          case 6: {
            GraphThreads camera2CaptureSessionBuilderFactory = (GraphThreads) parentFactory.graphThreadsProvider.get();
            CameraState challengingCombinationFactory = itemCommitSet.cameraState;
            GraphConfig cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            return new IndexedSessionFactory(camera2CaptureSessionBuilderFactory, challengingCombinationFactory, cameraGraphConfig, 1);
          }
          case 7: {
            GraphThreads camera2CaptureSessionBuilderFactory = (GraphThreads) parentFactory.graphThreadsProvider.get();
            GraphConfig cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            CameraState extCamera2CameraStateFactory = itemCommitSet.cameraState;

            return new BasicSessionFactory(camera2CaptureSessionBuilderFactory, cameraGraphConfig, extCamera2CameraStateFactory);
          }
          // The extension factory also needs the app's session options and status monitor.
          case 8: {
            GraphThreads camera2CaptureSessionBuilderExceptionFlowFactory = (GraphThreads) parentFactory.graphThreadsProvider.get();
            GraphConfig cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            CameraState standardCamera2CaptureSessionBuilderFactory = itemCommitSet.cameraState;
            SessionOptions sessionOptions = (SessionOptions) parentFactory.sessionOptionsProvider.get();
            StatusMonitor cameraStatusMonitorFlowFork = (StatusMonitor) parentFactory.statusMonitorProvider.get();

            return new ExtensionSessionFactory(camera2CaptureSessionBuilderExceptionFlowFactory, cameraGraphConfig, standardCamera2CaptureSessionBuilderFactory, sessionOptions, cameraStatusMonitorFlowFork);
          }
          default: {
            throw new AssertionError(position);
          }
        }
      }
      // Every kind other than 1 and 2 lands here. holder is treated as the graph app component and
      // extra as the graph module.
      default: {
        int position = this.index;
        GraphConfig cameraGraphConfig;
        switch(position) {
          // Builds the graph root from sixteen dependencies. The listener provider is asked twice
          // and both results are passed, so whether they are the same object depends on that
          // provider.
          case 0: {
            cameraGraphConfig = ((GraphModule) this.extra).bundle.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            CameraInfoSource cameraProperties = (CameraInfoSource) ((GraphModule) this.extra).cameraPropertiesProvider.get();
            GraphListener graphListenerFlowFork = (GraphListener) ((GraphModule) this.extra).listenerProvider.get();
            GraphListener secondGraphListener = (GraphListener) ((GraphModule) this.extra).listenerProvider.get();
            CameraState cameraState = (CameraState) ((GraphModule) this.extra).cameraStateProvider.get();
            LiveConfig liveConfigFlowFork = (LiveConfig) ((GraphModule) this.extra).liveConfigProvider.get();
            GraphController graphController = (GraphController) ((GraphModule) this.extra).controllerRef.get();
            FailureHandler failureHandler = (FailureHandler) ((GraphModule) this.extra).failureHandlerProvider.get();
            ErrorTracer errorTracer = (ErrorTracer) ((GraphModule) this.extra).errorTracerProvider.get();
            MetadataIndex metadataIndex = (MetadataIndex) ((GraphAppComponent) this.holder).metadataIndexProvider.get();
            GraphModule module = (GraphModule) this.extra;
            ConfigEvaluator cameraConfigurationEvaluatorFlowCopy = module.bundle.configEvaluator;
            PrimaryStreams primaryStreams = (PrimaryStreams) module.primaryStreamsProvider.get();
            SecondaryStreams secondaryStreams = (SecondaryStreams) ((GraphModule) this.extra).secondaryStreamsProvider.get();
            GraphQuirks quirkProvider = (GraphQuirks) ((GraphModule) this.extra).graphQuirksProvider.get();
            GraphScope pertinentTabletopCameraGraphAgent = (GraphScope) ((GraphModule) this.extra).scopeProvider.get();
            CaptureSequencer captureSequencer = (CaptureSequencer) ((GraphModule) this.extra).sequencerProvider.get();
            GraphRoot controlFlowFork = new GraphRoot(cameraGraphConfig, cameraProperties, graphListenerFlowFork, secondGraphListener, cameraState, liveConfigFlowFork, graphController, failureHandler, errorTracer, metadataIndex, cameraConfigurationEvaluatorFlowCopy, primaryStreams, secondaryStreams, quirkProvider, pertinentTabletopCameraGraphAgent, captureSequencer);
            return controlFlowFork;
          }
          // Returns the shared config's camera entry for this graph's camera id; both the shared
          // config and the id must be non-null.
          case 1: {
            cameraGraphConfig = ((GraphModule) this.extra).bundle.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            SharedConfig sharedCameraConfigAgentFlowRegistry = (SharedConfig) ((GraphModule) this.extra).sharedConfigProvider.get();
            sharedCameraConfigAgentFlowRegistry.getClass();
            String cameraLabel = cameraGraphConfig.cameraId;
            cameraLabel.getClass();
            return sharedCameraConfigAgentFlowRegistry.cameras.lookup(cameraLabel);
          }
          // Returns the time source held by the app-level holder. The graph config must be present
          // and the device manager non-null, even though neither is passed on.
          case 2: {
            TimeSourceHolder timeSourceHolder = (TimeSourceHolder) ((GraphAppComponent) this.holder).timeSourceHolderProvider.get();
            Checks.requireValue(((GraphModule) this.extra).bundle.graphConfig);
            DeviceManager deviceManager = (DeviceManager) ((GraphAppComponent) this.holder).deviceManagerProvider.get();
            timeSourceHolder.getClass();
            deviceManager.getClass();
            result = timeSourceHolder.source;
            Checks.requireValue(result);
            return result;
          }
          case 3: {
            GraphThreads graphThreads = (GraphThreads) ((GraphAppComponent) this.holder).graphThreadsProvider.get();
            ValueBundle itemCommitSet = ((GraphModule) this.extra).bundle;
            ConfigEvaluator cameraConfigurationEvaluatorFlowCopy = itemCommitSet.configEvaluator;
            cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            JobTracker jobTracker = (JobTracker) ((GraphModule) this.extra).jobTrackerProvider.get();
            List listeners = (List) ((GraphModule) this.extra).listenersProvider.get();
            GraphDispatcher fDispatcher = (GraphDispatcher) ((GraphAppComponent) this.holder).graphDispatcherProvider.get();

            return new GraphListener(
                graphThreads, cameraConfigurationEvaluatorFlowCopy, cameraGraphConfig, jobTracker,
              listeners, fDispatcher);
          }
          case 4: {
            return new JobTracker();
          }
          // The failure listener order is fixed: job tracker first, failure handler second, then
          // the graph config's own listeners in their order. A new mutable list is returned on
          // every call.
          case 5: {
            cameraGraphConfig = ((GraphModule) this.extra).bundle.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            JobTracker jobToCancelOnFailureFlowFork = (JobTracker) ((GraphModule) this.extra).jobTrackerProvider.get();
            FailureHandler
              cameraGraphOnFailureExceptionHandlerBridgeImpl
                = (FailureHandler) ((GraphModule) this.extra).failureHandlerProvider.get();
            jobToCancelOnFailureFlowFork.getClass();
            cameraGraphOnFailureExceptionHandlerBridgeImpl.getClass();
            ArrayList listeners
                = new ArrayList();
            listeners.add(jobToCancelOnFailureFlowFork);
            listeners.add(cameraGraphOnFailureExceptionHandlerBridgeImpl);
            listeners.addAll(cameraGraphConfig.listeners);

            return listeners;
          }
          // All four dependencies are null-checked before the failure handler is built from the
          // camera state and the error tracer.
          case 6: {
            CameraState multiCameraFactoryCopy = (CameraState) ((GraphModule) this.extra).cameraStateProvider.get();
            ErrorTracer errorTracingInterceptorCopy = (ErrorTracer) ((GraphModule) this.extra).errorTracerProvider.get();
            CameraInfoSource cameraProperties = (CameraInfoSource) ((GraphModule) this.extra).cameraPropertiesProvider.get();
            TimeSource threadTimerMonotonicTimeSourceProvider = (TimeSource) ((GraphModule) this.extra).timeSourceProvider.get();
            multiCameraFactoryCopy.getClass();
            errorTracingInterceptorCopy.getClass();
            cameraProperties.getClass();
            threadTimerMonotonicTimeSourceProvider.getClass();
            CameraCharacteristics.Key<Integer> sENSOR_INFO_TIMESTAMP_SOURCE = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
            sENSOR_INFO_TIMESTAMP_SOURCE.getClass();
            Integer timestampSource = ((MetadataProperties) cameraProperties).read(sENSOR_INFO_TIMESTAMP_SOURCE);
            if (timestampSource != null) {
              timestampSource.intValue();
            }

            return new FailureHandler(multiCameraFactoryCopy, errorTracingInterceptorCopy);
          }
          // The controller reference is passed lazily, so camera state can reach the controller
          // even though case 8 builds the controller afterwards. The graph threads are fetched
          // only to make sure they exist.
          case 7: {
            Object stateDefaults = CameraState.DEFAULTS;
            CameraInfoSource cameraProperties = (CameraInfoSource) ((GraphModule) this.extra).cameraPropertiesProvider.get();
            cameraGraphConfig = ((GraphModule) this.extra).bundle.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            ((GraphThreads) ((GraphAppComponent) this.holder).graphThreadsProvider.get()).getClass();
            PriorityThreadFactory traceCompatThreadPriorityIsolationThreadFactory = new PriorityThreadFactory(2);
            LazyRef controllerRef = ((GraphModule) this.extra).controllerRef;

            return new CameraState(
                cameraProperties, cameraGraphConfig, traceCompatThreadPriorityIsolationThreadFactory, controllerRef);
          }
          // Creates a per-graph session component and returns its controller. The bundle carries
          // the evaluator, config, listener, camera state, live config and shared config. The
          // session's parent is the app component from the shared config's environment, not
          // holder.
          case 8: {
            ValueBundle itemCommitSet = ((GraphModule) this.extra).bundle;
            ConfigEvaluator cameraConfigurationEvaluatorFlowCopy = itemCommitSet.configEvaluator;
            cameraGraphConfig = itemCommitSet.graphConfig;
            Checks.requireValue(cameraGraphConfig);
            SharedConfig sharedCameraConfig = (SharedConfig) ((GraphModule) this.extra).sharedConfigProvider.get();
            DeviceManager deviceManager = (DeviceManager) ((GraphAppComponent) this.holder).deviceManagerProvider.get();
            GraphListener graphListenerFlowFork = (GraphListener) ((GraphModule) this.extra).listenerProvider.get();
            CameraState cameraState = (CameraState) ((GraphModule) this.extra).cameraStateProvider.get();
            LiveConfig liveConfigFlowFork = (LiveConfig) ((GraphModule) this.extra).liveConfigProvider.get();
            sharedCameraConfig.getClass();
            deviceManager.getClass();
            graphListenerFlowFork.getClass();
            cameraState.getClass();
            liveConfigFlowFork.getClass();
            GraphEnvironment
              cameraGraphSharedCameraConfigFlowForkDependencyAwareCameraConfig
                = sharedCameraConfig.environment;
            cameraGraphConfig.getClass();
            GraphBundle cameraConfig = new GraphBundle();
            cameraConfig.evaluator = cameraConfigurationEvaluatorFlowCopy;
            cameraConfig.graphConfig = cameraGraphConfig;
            cameraConfig.listener = graphListenerFlowFork;
            cameraConfig.cameraState = cameraState;
            cameraConfig.liveConfig = liveConfigFlowFork;
            cameraConfig.sharedConfig = sharedCameraConfig;
            GraphAppComponent tabletopCameraGraphAgentCommonFactoryCopy = cameraGraphSharedCameraConfigFlowForkDependencyAwareCameraConfig.appComponent;
            GraphSessionComponent tabletopCameraGraphAgentFromGraphConfigDefaultFactory = new GraphSessionComponent();
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.parent = tabletopCameraGraphAgentCommonFactoryCopy;
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.bundle = cameraConfig;
            // All session providers must be installed before controllerProvider.get() below,
            // because kind 2 case 0 resolves the scope, session host and session factory through
            // this component. The scope, host, session factory and controller are memoized. The
            // five candidate factories are not, so kind 2 case 3 builds only the one it picks.
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.scopeProvider = Memoizer.wrap(new ObjectProvider(1, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory));
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.sessionHostProvider = Memoizer.wrap(new ObjectProvider(2, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory));
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.primaryFactory = new ObjectProvider(4, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory);
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.concurrentFactory = new ObjectProvider(5, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory);
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.fallbackFactory = new ObjectProvider(6, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory);
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.modernFactory = new ObjectProvider(7, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory);
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.extensionFactory = new ObjectProvider(8, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory);
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.sessionFactoryProvider = Memoizer.wrap(new ObjectProvider(3, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory));
            tabletopCameraGraphAgentFromGraphConfigDefaultFactory.controllerProvider = Memoizer.wrap(new ObjectProvider(0, 2, tabletopCameraGraphAgentCommonFactoryCopy, tabletopCameraGraphAgentFromGraphConfigDefaultFactory));

            GraphController camera2tabletopCameraGraphAgentFactory
                = (GraphController) tabletopCameraGraphAgentFromGraphConfigDefaultFactory.controllerProvider.get();
            // The shared list of controllers is guarded by the shared config's lock, so graphs
            // created on different threads do not corrupt it.
            synchronized (sharedCameraConfig.lock) {
              sharedCameraConfig.controllers.add(camera2tabletopCameraGraphAgentFactory);
            }
            Checks.requireValue(camera2tabletopCameraGraphAgentFactory);
            return camera2tabletopCameraGraphAgentFactory;
          }
          // Live config wraps the camera state, the lazy controller reference, the app reference
          // service and the camera state's state flow, which is read after the state is
          // null-checked.
          case 9: {
            CameraState
                camera2CaptureSessionBuilderExtensionMultiCameraStatePair
                = (CameraState) ((GraphModule) this.extra).cameraStateProvider.get();
            LazyRef controllerRef = ((GraphModule) this.extra).controllerRef;
            ReferenceService tyrefServiceFlowFork = (ReferenceService) ((GraphAppComponent) this.holder).referenceServiceProvider.get();
            camera2CaptureSessionBuilderExtensionMultiCameraStatePair.getClass();
            controllerRef.getClass();
            tyrefServiceFlowFork.getClass();
            StateFlowRef camera2CaptureSessionBuilderExtensionMultiCameraStateFlowFork
                = camera2CaptureSessionBuilderExtensionMultiCameraStatePair.stateFlow;

            return new LiveConfig(
                camera2CaptureSessionBuilderExtensionMultiCameraStatePair, controllerRef, tyrefServiceFlowFork, camera2CaptureSessionBuilderExtensionMultiCameraStateFlowFork);
          }
          case 10: {
            return new ErrorTracer();
          }
          case 11: {
            // Samples the cost of reading each clock; the measured values are not kept.
            long minNanoTimeCost = Long.MAX_VALUE;
            long minWallClockCost = Long.MAX_VALUE;
            // Each clock pairing is measured three times and only the smallest elapsed time is
            // kept, so a single interrupted trial does not dominate. A new TimeSource is returned
            // either way.
            for (int attempt = 0; attempt < 3; attempt++) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              System.currentTimeMillis();
              long cost = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
              if (cost < minWallClockCost) {
                minWallClockCost = cost;
              }
            }
            for (int attempt = 0; attempt < 3; attempt++) {
              long nanoTime = System.nanoTime();
              SystemClock.elapsedRealtimeNanos();
              long cost = System.nanoTime() - nanoTime;
              if (cost < minNanoTimeCost) {
                minNanoTimeCost = cost;
              }
            }
            return new TimeSource();
          }
          case 12: {
            GraphQuirks quirkProvider
                = (GraphQuirks) ((GraphModule) this.extra).graphQuirksProvider.get();
            GraphListener graphListenerFlowFork = (GraphListener) ((GraphModule) this.extra).listenerProvider.get();
            GraphScope pertinentTabletopCameraGraphAgent = (GraphScope) ((GraphModule) this.extra).scopeProvider.get();

            return new PrimaryStreams(
                quirkProvider, graphListenerFlowFork, pertinentTabletopCameraGraphAgent);
          }
          case 13: {
            return new GraphQuirks();
          }
          // The graph scope is built like the controller scope in kind 2 case 1, under the app
          // root job and the graph threads' dispatcher, but named "CXCP-Graph".
          case 14: {
            GraphThreads
                singleProcessCameraGraphTabletopCameraGraphAgentFactory
                = (GraphThreads) ((GraphAppComponent) this.holder).graphThreadsProvider.get();
            RootJob
                androidHandlerDispatcher
                = (RootJob) ((GraphAppComponent) this.holder).rootJobProvider.get();
            singleProcessCameraGraphTabletopCameraGraphAgentFactory.getClass();
            androidHandlerDispatcher.getClass();
            ChildJob
                androidHandlerDispatcherWrapper
                = new ChildJob(androidHandlerDispatcher);
            ExecutorDispatcher
                cam2WorkloadExecutor
                = singleProcessCameraGraphTabletopCameraGraphAgentFactory.dispatcher;
            Object
                androidCoroutineScopePrefix
                = ScopeName.KEY;

            return Scopes.of(Contexts.combine(androidHandlerDispatcherWrapper,
                Contexts.combine(cam2WorkloadExecutor, new ScopeName("CXCP-Graph"))));
          }
          case 15: {
            GraphQuirks quirkProvider
                = (GraphQuirks) ((GraphModule) this.extra).graphQuirksProvider.get();
            GraphListener graphListenerFlowFork = (GraphListener) ((GraphModule) this.extra).listenerProvider.get();
            GraphScope pertinentTabletopCameraGraphAgent = (GraphScope) ((GraphModule) this.extra).scopeProvider.get();
            return new SecondaryStreams(
                quirkProvider, graphListenerFlowFork, pertinentTabletopCameraGraphAgent);
          }
          // The capture sequencer is built from the listener, camera properties, render profile
          // and job tracker; the defaults reference read first is not passed on.
          case 16: {
            Object
                pSAsyncCaptureProcessorCameraControlTemplates
                = CaptureSequencer.DEFAULTS;
            GraphListener graphListenerFlowFork = (GraphListener) ((GraphModule) this.extra).listenerProvider.get();
            CameraInfoSource cameraProperties = (CameraInfoSource) ((GraphModule) this.extra).cameraPropertiesProvider.get();
            RenderProfile
                renderProfileFlowFork
                = (RenderProfile) ((GraphModule) this.extra).renderProfileProvider.get();
            JobTracker
                cameraGraphObjectGraphExceptionHandlerDecoratorCameraGraphOnFailureExceptionHandlerBridgeImpl
                = (JobTracker) ((GraphModule) this.extra).jobTrackerProvider.get();
            return new CaptureSequencer(graphListenerFlowFork, cameraProperties, renderProfileFlowFork, cameraGraphObjectGraphExceptionHandlerDecoratorCameraGraphOnFailureExceptionHandlerBridgeImpl);
          }
          case 17: {
            return new RenderProfile();
          }
          default: {
            throw new AssertionError(position);
          }
        }
      }
    }
  }

  /**
   * Builds an RTSP request for the session in extra. The current index becomes the CSeq and is
   * then incremented, so an index of 3 produces CSeq 3 and leaves 4 for the next request. An
   * Authorization header is added only when the session has auth info, and the user info must then
   * be non-null. A parse failure is reported to the session as a playback exception, and the
   * request is still built without that header.
   */
  public RtspRequestData createRequest(int requestMethod, String sessionId,
                              Map<String, String> additionalHeaderCopies,
                              Uri originalRequestUri) {
    RtspSession conn = (RtspSession) this.extra;
    CompositeHelper rtspMessageBtwClientAndServerBuilder = new CompositeHelper(
            conn.userAgent,
      sessionId, this.index++);
    if (conn.authInfo != null) {
      conn.userInfo.getClass();
      try {
        rtspMessageBtwClientAndServerBuilder.add("Authorization", conn.authInfo.headerValue(
                conn.userInfo, originalRequestUri, requestMethod));
      } catch (ParserException e) {
        RtspSession.dispatchError(conn, new RtspMediaSource.RtspPlaybackException(e));
      }
    }
    // Caller headers are added after the generated ones, in the map's iteration order.
    for (Map.Entry<String, String> entry :
         additionalHeaderCopies.entrySet()) {
      String headerName = entry.getKey();
      String headerValue = entry.getValue();
      rtspMessageBtwClientAndServerBuilder.add(headerName, headerValue);
    }
    RtspHeaderSet rtspMessage
            = new RtspHeaderSet(rtspMessageBtwClientAndServerBuilder);
    // Requests built here always carry an empty body.
    return new RtspRequestData(originalRequestUri, requestMethod, rtspMessage, "");
  }

  /**
   * Applies image view XML attributes to the ImageView in holder. It saves the attributes for
   * inspection, loads the source drawable from attribute position 1 only when the view has none,
   * and sets the tint list and tint mode from positions 2 and 3 only when present.
   */
  public void initAttributes(AttributeSet attributeSet, int defStyleAttr) {
    ImageView copy = (ImageView) this.holder;
    Context context = copy.getContext();
    int[] imageViewStyleableAttributeIds = StyleableIds.IMAGE_VIEW;

    TypedArrayWrapper componentContainerTypedArrayWrapper =
        TypedArrayWrapper.obtain(context, attributeSet, imageViewStyleableAttributeIds, defStyleAttr);
    TypedArray imageViewAppearanceStyleableAttrs = componentContainerTypedArrayWrapper.array;
    ViewCompatHelper.saveAttributes(copy, copy.getContext(), imageViewStyleableAttributeIds, attributeSet,
        componentContainerTypedArrayWrapper.array, defStyleAttr);
    try {
      Drawable drawable = copy.getDrawable();
      if (drawable == null) {
        // -1 is the "no resource" default, so a missing attribute leaves the view without a
        // drawable.
        int resourceId = imageViewAppearanceStyleableAttrs.getResourceId(1, -1);
        if (resourceId != -1) {
          drawable = ResourcesHelper.drawable(copy.getContext(), resourceId);
          if (drawable != null) {
            copy.setImageDrawable(drawable);
          }
        }
      }
      if (drawable != null) {
        DrawableHelper.fix(drawable);
      }
      if (imageViewAppearanceStyleableAttrs.hasValue(2)) {
        copy.setImageTintList(componentContainerTypedArrayWrapper.colorStateList(2));
      }
      if (imageViewAppearanceStyleableAttrs.hasValue(3)) {
        // The tint mode is parsed from the int attribute with -1 as its default and null as the
        // fallback mode.
        copy.setImageTintMode(DrawableHelper.parseTintMode(imageViewAppearanceStyleableAttrs.getInt(3, -1),
            null));
      }
    } finally {
      // The typed array is recycled even when an attribute lookup throws, and must not be read
      // after this.
      componentContainerTypedArrayWrapper.recycle();
    }
  }

  /**
   * Appends one pair to the flat array in holder, with keys at even slots and values at odd slots;
   * index counts the pairs. Example: with 4 pairs and 8 slots, the 5th pair needs (4 + 1) * 2 = 10
   * > 8 slots, so the array grows to expandedCapacity(8, 10) before storing at slots 8 and 9.
   * Duplicate keys are stored as-is and left for build() to detect.
   */
  public ObjectProvider put(Object key, Object value) {
    int newnormalcapacity = (this.index + 1) * 2;
    Object[] oldarr = (Object[]) this.holder;
    if (newnormalcapacity > oldarr.length) {
      int newcapacity = Capacity.expandedCapacity(oldarr.length, newnormalcapacity);
      this.holder = Arrays.copyOf(oldarr, newcapacity);
    }
    // The null check runs after any growth but before storing, so a rejected pair leaves index and
    // contents unchanged, though the array may already be larger.
    EntryChecks.checkNotNull(key, value);
    Object[] arr = (Object[]) this.holder;
    arr[this.index * 2] = key;
    arr[this.index * 2 + 1] = value;
    this.index++;
    return this;
  }

  /**
   * Only a Collection reports its size up front, so only a Collection gets a single presize. For
   * example, 3 entries added to 2 existing pairs reserve (3 + 2) * 2 = 10 slots. Other iterables
   * rely on the growth check in put() for each entry.
   */
  public ObjectProvider putAll(Iterable entries) {
    if (entries instanceof Collection) {
      int entriesSize = (((Collection<?>) entries).size() + this.index) * 2;
      Object[] lastBuckets = (Object[]) this.holder;
      if (entriesSize > lastBuckets.length) {
        int newcapacity = Capacity.expandedCapacity(lastBuckets.length, entriesSize);
        this.holder = Arrays.copyOf(lastBuckets, newcapacity);
      }
    }
    for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
      this.put(entry.getKey(), entry.getValue());
    }
    return this;
  }

  /**
   * Rebuilds the last sent request in holder with the same method and URI. It copies every header
   * except CSeq, User-Agent, Session and Authorization, since createRequest() generates those
   * again with a new sequence number and fresh credentials. For a header with several values only
   * the last one is kept. The session id is read from the session now, so it reflects any change
   * since the original send.
   */
  public void retryWithAuthorization() {
    ((RtspRequestData) this.holder).getClass();
    HeaderMultimap headers = ((RtspRequestData) this.holder).message.headers;
    Map<String, String> newHeaders = new HashMap<>();
    for (String header : (Iterable<String>) headers.entries.keySet()) {
      if (!header.equals("CSeq") && !header.equals("User-Agent") && !header.equals("Session") && !header.equals("Authorization")) {
        newHeaders.put(header, (String) CollectionHelper.last(headers.valuesOf(header)));
      }
    }
    RtspRequestData requestAckTimerFlow = (RtspRequestData) this.holder;
    int method = requestAckTimerFlow.method;
    String sessionId = ((RtspSession) this.extra).sessionId;
    Uri uri = requestAckTimerFlow.uri;
    RtspRequestData request = this.createRequest(method, sessionId, newHeaders, uri);
    sendRequest(request);
  }

  /**
   * Registers the request under its CSeq before sending so a response can be matched to it. A CSeq
   * must be present and parse as an int, and a pending request with the same number fails the
   * state check. The request then becomes holder for a later retry.
   */
  public void sendRequest(RtspRequestData requestCopy) {
    String cseqHeader = requestCopy.message.value("CSeq");
    cseqHeader.getClass();
    int sequenceNumber = Integer.parseInt(cseqHeader);
    RtspSession conn = (RtspSession) this.extra;
    SparseArray sequenceNumberToRequestCopyFlow = conn.pendingRequests;
    StateChecks.check(sequenceNumberToRequestCopyFlow.get(sequenceNumber) == null);
    // SparseArray.append keeps keys sorted, and is cheapest when sequence numbers rise, which
    // createRequest() ensures by incrementing index.
    sequenceNumberToRequestCopyFlow.append(sequenceNumber, requestCopy);
    SerializedMessage serialized = RtspSerializer.serialize(requestCopy);
    conn.messageChannel.send(serialized);
    this.holder = requestCopy;
  }

  /**
   * Before API level 35 this only warns. Otherwise the view with the id in index is updated only
   * when its value differs, and invalidate() makes it redraw with the new setting. A missing view
   * is reported and nothing is changed.
   */
  public void setContentSensitivity(int contentSensitivity) {
    int flutterViewId = this.index;

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      Diagnostics.warn("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
      return;
    }

    Activity activity = (Activity)this.holder;
    View flutterView = activity.findViewById(flutterViewId);
    if (flutterView != null) {
      if (flutterView.getContentSensitivity() == contentSensitivity) {
        return;
      }

      flutterView.setContentSensitivity(contentSensitivity);
      flutterView.invalidate();
    } else {
      Diagnostics.report(TextHelper.surround(flutterViewId, "FlutterView with ID ", "not found"));
    }
  }

  /**
   * Splits the sequence with the strategy in extra, passing this instance as the iterator's
   * configuration. The parts are collected in order and returned as a read-only list.
   */
  public List<String> splitToList(CharSequence sequence) {
    sequence.getClass();
    CompositeHelper strategy = (CompositeHelper) this.extra;
    strategy.getClass();

    SplitIterator iterator = new SplitIterator(strategy, this, sequence);
    ArrayList<String> parts = new ArrayList<>();
    while (iterator.hasNext()) {
      parts.add(iterator.next());
    }

    return Collections.unmodifiableList(parts);
  }

  /**
   * Same growth rule and slot layout as put(), with names at even slots and features at odd slots,
   * but without the null check.
   */
  public void putFeature(String name, Feature feature) {
    int newLength = this.index + 1;
    Object[] oldElements = (Object[]) this.holder;
    int oldLength = oldElements.length;
    int newLengthNormal = newLength + newLength;
    if (newLengthNormal > oldLength) {
      int newcapacity = Capacity.expandedCapacity(oldLength, newLengthNormal);
      this.holder = Arrays.copyOf(oldElements, newcapacity);
    }
    Object[] newElements = (Object[]) this.holder;
    newElements[this.index * 2] = name;
    newElements[this.index * 2 + 1] = feature;
    this.index++;
  }

  /**
   * Kind 13 renders a status line, for example HTTP_1_1, 404 and "Not Found" give "HTTP/1.1 404
   * Not Found". Any protocol other than HTTP_1_0 prints as HTTP/1.1.
   */
  @Override
  public String toString() {
    switch (this.kind) {
    case 13:
      StringBuilder result = new StringBuilder();
      if ((HttpProtocol) this.holder == HttpProtocol.HTTP_1_0) {
        result.append("HTTP/1.0");
      } else {
        result.append("HTTP/1.1");
      }
      result.append(' ').append(this.index).append(' ').append((String) this.extra);
      return result.toString();
    default:
      return super.toString();
    }
  }

  @Override
  public void writeDefault() {
    // Resets the buffer to the shared empty byte array, so its length and limit become 0.
    FrameEvent buffer = (FrameEvent) this.extra;
    byte[] emptySampleData = TimeUtil.EMPTY_BYTES;
    int nextLength = emptySampleData.length;
    buffer.resetTo(nextLength, emptySampleData);
  }

  /**
   * The caller chooses the kind, and extra is limited to a String here.
   */
  public ObjectProvider(Object holder, int index, String extra, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.index = index;
    this.extra = extra;
  }

  /**
   * The argument order is index, kind, holder, extra. get() relies on this order when it builds
   * the kind 2 session providers with case numbers 0 to 8.
   */
  public ObjectProvider(int index, int kind, Object holder, Object extra) {
    this.kind = kind;
    this.holder = holder;
    this.extra = extra;
    this.index = index;
  }

  /**
   * Kind 5 key/value builder with room for expectedSize pairs, for example 4 pairs give 8 slots;
   * index counts the stored pairs.
   */
  public ObjectProvider(int expectedSize) {
    this.kind = 5;
    this.holder = new Object[expectedSize * 2];
    this.index = 0;
  }

  /**
   * Kind 12 splitter set up with the default matcher in holder and Integer.MAX_VALUE in index.
   */
  public ObjectProvider(CompositeHelper wordFactory) {
    this.kind = 12;
    this.extra = wordFactory;
    this.holder = CharMatchers.DEFAULT;
    this.index = Integer.MAX_VALUE;
  }

  /**
   * Kind 11 lookup table. An index of -1 marks that no findValueAt() call has placed the cursor
   * yet.
   */
  public ObjectProvider(SpanSource context) {
    this.kind = 11;
    this.holder = new SparseArray<>();
    this.extra = context;
    this.index = -1;
  }

  /**
   * Kind 8 RTSP sender. index starts at the Java default of 0, so the first request built gets
   * CSeq 0, and holder stays null until the first send.
   */
  public ObjectProvider(
          RtspSession conn) {
    this.kind = 8;
    this.extra = conn;
  }

  /**
   * Kind 10 view sensitivity handler. The listener is given this instance as its owner during
   * construction.
   */
  public ObjectProvider(int index, Activity activity, SensitivityListener listener) {
    this.kind = 10;
    this.holder = activity;
    this.index = index;
    this.extra = listener;
    listener.owner = this;
  }

  /**
   * Only kind 17 allocates storage, an 8-slot array holding 4 pairs with a count of 0. Any other
   * kind leaves holder null and index 0.
   */
  public ObjectProvider(int kind, byte unused) {
    this.kind = kind;
    switch (kind) {
    case 17:
      this.holder = new Object[8];
      this.index = 0;
      return;
    default:
      return;
    }
  }

  /**
   * Kind 14 seek searcher; the timestamp search resizes the empty buffer in extra on every call.
   */
  public ObjectProvider(int index, TimestampCorrector corrector) {
    this.kind = 14;
    this.index = index;
    this.holder = corrector;
    this.extra = new FrameEvent(TimeUtil.EMPTY_BYTES);
  }

  public ObjectProvider(int index, RtspHeaderSet headers, String body) {
    this.kind = 9;
    this.index = index;
    this.holder = headers;
    this.extra = body;
  }

  /**
   * Kind 0 image helper; extra stays null, so applyTint() skips tinting until a tint is stored.
   */
  public ObjectProvider(ImageView view) {
    this.kind = 0;
    this.index = 0;
    this.holder = view;
  }

  /**
   * Kind 13 status line; the protocol is null-checked, so a null protocol throws
   * NullPointerException here rather than in toString().
   */
  public ObjectProvider(HttpProtocol protocol, int statusCode, String message) {
    this.kind = 13;
    protocol.getClass();
    this.holder = protocol;
    this.index = statusCode;
    this.extra = message;
  }
}
