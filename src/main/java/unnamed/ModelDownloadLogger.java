/*
 * Builds and sends model-download telemetry through ML Kit's shared executors. The constructor
 * records the app's identity and starts two background tasks: a model-init callable and an
 * instance-id lookup. It also resolves the module version once. Both report methods fill a
 * ModelEvent builder, return early through Checks.fail when a required field is null, and post the
 * finished event to a worker-thread runnable. buildRequest fills a LogRequest from the instance
 * fields, a process-wide cache of system language tags and the instance id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class ModelDownloadLogger {
   /**
    * Maps a module key to the package name whose version is looked up; it is built with a single
    * entry.
    */
   public static final CompactMap modulePackages;
   /**
    * Null until the first buildRequest call fills it; it is read and written only under the class
    * lock.
    */
   public static ImmutableList cachedLanguageTags;
   public final PendingResult loadTask;
   public final PendingResult instanceIdTask;
   public final String packageName;
   public final String appVersion;
   public final SharedPrefManager sharedPrefManager;
   public final LoggingOptions config;
   public final String moduleKey;
   public final int moduleVersion;

   static {
      modulePackages =
         CompactMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
   }

   public ModelDownloadLogger(Context context, SharedPrefManager sharedPrefManager, LoggingOptions config) {
      new HashMap<>();
      new HashMap<>();
      this.packageName = context.getPackageName();
      this.appVersion = CommonUtils.getAppVersion(context);
      this.sharedPrefManager = sharedPrefManager;
      this.config = config;
      SdkInitializer.initialize();
      this.moduleKey = "common";
      // Both tasks start here and run alongside the caller, so instanceIdTask may still be pending
      // when buildRequest runs.
      this.loadTask = MLTaskExecutor.getInstance().scheduleCallable(new ModelInitCallable(3, this));
      this.instanceIdTask = MLTaskExecutor.getInstance().scheduleCallable(new InstanceIdCallable(sharedPrefManager, 1));
      // When the map has no entry for the key, -1 is stored and no version lookup is made.
      this.moduleVersion =
         modulePackages.containsKey("common")
            ? ModuleVersions.getVersion(context, (String) modulePackages.get("common"), false)
            : -1;
   }

   /**
    * Failure reports fix the status and error code, store the caller's reason and set flag bit 4
    * next to it; bit 1 is set with the success value.
    */
   public final void reportDownloadFailure(ModelTaskListener listener, RemoteModel model, int reason) {
      ModelEventBuilder builder = ModelEvent.builder();
      builder.success = false;
      builder.flags |= 1;
      ModelType modelType = model.getModelType();
      if (modelType == null) {
         Checks.fail("Null modelType");
         return;
      }
      builder.modelType = modelType;
      DownloadStatus downloadStatus = DownloadStatus.FAILED;
      if (downloadStatus == null) {
         Checks.fail("Null downloadStatus");
         return;
      }
      builder.downloadStatus = downloadStatus;
      ErrorCode errorCode = ErrorCode.DOWNLOAD_FAILED;
      if (errorCode == null) {
         Checks.fail("Null errorCode");
         return;
      }
      builder.errorCode = errorCode;
      builder.reason = reason;
      builder.flags |= 4;
      ModelEvent event = builder.build();
      // The event is built on the calling thread but handed to the worker executor, so this method
      // returns without waiting for delivery.
      MLTaskExecutor.workerThreadExecutor().execute(new EventRunnable(this, listener, event, model, 5));
   }

   /**
    * Unlike the failure report, the caller supplies the outcome, status and code; no reason is
    * stored, so only flag bit 1 is set.
    */
   public final void reportModelEvent(
      ModelTaskListener listener,
      RemoteModel model,
      ErrorCode errorCode,
      boolean isSuccess,
      ModelType modelType,
      DownloadStatus downloadStatus) {
      ModelEventBuilder builder = ModelEvent.builder();
      builder.success = isSuccess;
      builder.flags |= 1;
      if (modelType == null) {
         Checks.fail("Null modelType");
         return;
      }
      builder.modelType = modelType;
      if (errorCode == null) {
         Checks.fail("Null errorCode");
         return;
      }
      builder.errorCode = errorCode;
      if (downloadStatus == null) {
         Checks.fail("Null downloadStatus");
         return;
      }
      builder.downloadStatus = downloadStatus;
      ModelEvent event = builder.build();
      MLTaskExecutor.workerThreadExecutor().execute(new EventRunnable(this, listener, event, model, 5));
   }

   public final LogRequest buildRequest(String modelName, String modelHash) {
      LogRequest logRequest = new LogRequest();
      logRequest.packageName = this.packageName;
      logRequest.appVersion = this.appVersion;
      ImmutableList languageTags;
      // The system language tags are collected once and shared by all instances.
      synchronized (ModelDownloadLogger.class) {
         languageTags = cachedLanguageTags;
         if (languageTags == null) {
            LocaleList data = Resources.getSystem().getConfiguration().getLocales();
            LocaleCollection locales = new LocaleCollection(new LocaleListAdapter(data));
            // The array starts with four slots and grows through Capacity.expandedCapacity only
            // when a tag would not fit, for example when a fifth tag arrives.
            Object[] tags = new Object[4];
            int count = 0;
            for (int index = 0; index < locales.size(); index++) {
               String tag = CommonUtils.languageTagFromLocale(locales.get(index));
               // A null tag throws here before the cache is assigned, so the next call tries the
               // collection again.
               Objects.requireNonNull(tag);
               int needed = count + 1;
               if (tags.length < needed) {
                  tags = Arrays.copyOf(tags, Capacity.expandedCapacity(tags.length, needed));
               }
               tags[count] = tag;
               count = needed;
            }
            // The array is trimmed to the tags actually collected; an empty locale list gives an
            // empty list.
            languageTags = new RegularImmutableList(Arrays.copyOf(tags, count));
            cachedLanguageTags = languageTags;
         }
      }

      logRequest.languageTags = languageTags;
      logRequest.useCache = Boolean.TRUE;
      logRequest.modelName = modelName;
      logRequest.modelHash = modelHash;
      // If the background lookup has not finished or has failed, the id stored in shared
      // preferences is used instead.
      logRequest.instanceId =
         this.instanceIdTask.isSuccessful()
            ? (String) this.instanceIdTask.getResult()
            : this.sharedPrefManager.getMlSdkInstanceId();
      logRequest.eventCode = 10;
      logRequest.moduleVersion = this.moduleVersion;
      return logRequest;
   }
}
