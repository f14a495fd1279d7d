/*
 * Keeps health observation reminders in the health_reminders preferences: an enabled flag, the
 * owner, an items JSON array and a delivered set of ids. It sets a wake-up alarm for each future
 * item and posts a notification for an item once it is due. saveReminders validates a request,
 * cancels what the old list scheduled, stores the new list and calls scheduleAlarms. fireReminder
 * removes a due item from items and records its id in delivered, so cancelAllReminders can later
 * clear its notification. The class also holds unrelated static helpers (feature-group resolution
 * for a session config, map merging, a blocking report request) and several interface callbacks
 * with empty bodies.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import cn.lililibra.parrot_ai_app.HealthReminderReceiver;
import cn.lililibra.parrot_ai_app.MainActivity;
import cn.lililibra.parrot_ai_app.R;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReminderManager implements SessionFactory, LifecycleCallback, ReaderFactory, TimerFactory, StateCallback, SessionCallback, ScrollCallback, ByteMapper, ErrorHandler, ResultListener {

    /**
     * Must be set before requestApdid is called with a non-null request, since that method reads
     * its service field without a null check.
     */
    public static ApdidClient reportClient = null;

    /**
     * Cancels the alarm and the notification (tag is the item id, id is 6501) of every stored
     * item, then every notification whose tag is in delivered, and then removes delivered; enabled
     * and items are left for the caller to overwrite.
     */
    public static void cancelAllReminders(Context context) throws JSONException {
        JSONArray items = new JSONArray(context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).getString("items", "[]"));
        AlarmManager alarm = context.getSystemService(AlarmManager.class);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        for (int i = 0; i < items.length(); i++) {
            JSONObject obj = items.getJSONObject(i);
            // The rebuilt PendingIntent matches the scheduled one because createObservationIntent
            // builds the same intent, and the id in its data URI keeps it from matching other
            // items.
            alarm.cancel(createObservationIntent(context, obj));
            notifications.cancel(obj.getString("id"), 6501);
        }
        Set<String> delivered = context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).getStringSet("delivered", EmptySets.EMPTY_SET);
        if (delivered == null) delivered = EmptySets.EMPTY_SET;
        Iterator it = delivered.iterator();
        while (it.hasNext()) {
            notifications.cancel((String) it.next(), 6501);
        }
        context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).edit().remove("delivered").commit();
    }

    /**
     * Acts only if reminders are enabled, an item with this id exists and its dueMillis is not in
     * the future. Example: an item due at 1000 stays stored if this is called at 999; at 1000 it
     * is removed, added to delivered and notified.
     */
    public static void fireReminder(Context context, String id) throws JSONException {
        if (!context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).getBoolean("enabled", false)) return;
        JSONArray items = new JSONArray(context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).getString("items", "[]"));
        IntRange indices = Ranges.of(0, items.length());
        ArrayList list = new ArrayList(Collections2.copyOf(indices));
        IntIterator it = indices.iterator();
        while (true) {
            if (!it.hasNext) break;
            int idx = it.nextInt();
            list.add(items.getJSONObject(idx));
        }
        JSONObject due = null;
        Iterator iter = list.iterator();
        while (iter.hasNext()) {

            JSONObject candidate = (JSONObject) iter.next();
            if (ObjectsHelper.equal(candidate.optString("id"), id)) {
                due = candidate;
                break;
            }
        }
        if (due == null) return;

        if (due.getLong("dueMillis") > System.currentTimeMillis()) return;
        // Keeps only entries whose id does not match, so every entry with this id is removed, not
        // just the first.
        JSONArray remaining = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            if (!ObjectsHelper.equal(items.getJSONObject(i).optString("id"), id)) {
                remaining.put(items.getJSONObject(i));
            }
        }
        context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).edit().putString("items", remaining.toString()).commit();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // The removal is already committed, so a reminder fired while notifications are off is
        // dropped without being shown or recorded as delivered.
        if (!notifications.areNotificationsEnabled()) return;
        // Tapping opens MainActivity with the eventId both in the data URI and as the
        // healthEventId extra, and SINGLE_TOP reuses an existing top instance. The per-event data
        // URI keeps PendingIntents for different events apart despite the shared request code 0.
        Intent contentIntent = new Intent(context, MainActivity.class).setAction("health.open").setData(Uri.parse("parrot-ai://health/" + due.getString("eventId"))).putExtra("healthEventId", due.getString("eventId")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pending = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // On Android O and later the builder comes from NotificationChannels instead of the
        // constructor without a channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationChannels.builder(context) : new Notification.Builder(context);
        Set<String> stored = context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).getStringSet("delivered", EmptySets.EMPTY_SET);
        if (stored == null) stored = EmptySets.EMPTY_SET;
        // The set is copied before adding, since the set getStringSet returns must not be modified
        // in place.
        Set mutable = (Set) SetUtils.mutableCopy(stored);
        mutable.add(due.getString("id"));
        context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).edit().putStringSet("delivered", mutable).commit();
        // The tag plus the fixed id 6501 identifies this notification, matching how
        // cancelAllReminders cancels it; auto-cancel removes it when tapped.
        notifications.notify(id, 6501, builder.setSmallIcon(R.drawable.ic_notification).setContentTitle("健康观察提醒").setContentText("到观察记录时间了，请打开鹦医助手确认任务是否仍需处理。").setContentIntent(pending).setAutoCancel(true).build());
    }

    /**
     * Used both to schedule and to cancel an item's alarm, so the two match only while this intent
     * stays identical for the same id.
     */
    public static PendingIntent createObservationIntent(Context context, JSONObject item) throws JSONException {
        Intent intent = new Intent(context, HealthReminderReceiver.class).setAction("health.observation").setData(Uri.parse("parrot-ai://observation/" + item.getString("id")));
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Returns null when the config has neither required nor preferred features. Otherwise it
     * checks, in order, that every use case has a defined type and that each required feature has
     * what it needs, stopping at the first failure. It then drops unsatisfiable preferred features
     * and lets the resolver pick a group. An undefined use case or a missing requirement throws
     * IllegalArgumentException, and an unsupported group is passed to Preconditions.require.
     */
    public static FeatureGroup resolveFeatureGroup(CameraSelector feature, SessionConfig requirements) {
        FeatureGroupResolver resolver = new FeatureGroupResolver(29, feature);
        List preferred = (List) requirements.preferredFeatures;
        DebugFlags.log("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + requirements + ", lensFacing = " + feature.getLensFacing());
        Set required = (Set) requirements.requiredFeatures;
        if (required.isEmpty() && preferred.isEmpty()) {
            return null;
        }
        List useCases = (List) requirements.useCases;
        if (required.isEmpty() && preferred.isEmpty()) {
            Preconditions.require("Must have at least one required or preferred feature");
            return null;
        }
        Object result = null;
        // any use case of undefined type makes the group unsupported
        Iterator useCaseIter = useCases.iterator();
        while (useCaseIter.hasNext()) {
            BoundUseCase useCase = (BoundUseCase) useCaseIter.next();
            if (UseCaseTypeResolver.typeOf(useCase) == UseCaseType.UNDEFINED) {
                result = new UnsupportedFeature(useCase);
                break;
            }
        }
        if (result == null) {
            Iterator requiredIter = required.iterator();
            while (requiredIter.hasNext()) {
                MissingRequirement missing = FeatureGroupResolver.missingRequirement((FeatureDescriptor) requiredIter.next(), useCases);
                if (missing != null) {
                    result = missing;
                    break;
                }
            }
        }
        if (result == null) {

            // Unsatisfiable preferred features are logged and dropped rather than failing the
            // call.
            ArrayList filteredPreferred = new ArrayList();
            Iterator componentIter = preferred.iterator();
            while (componentIter.hasNext()) {
                Object f = componentIter.next();
                MissingRequirement m = FeatureGroupResolver.missingRequirement((FeatureDescriptor) f, useCases);
                if (m != null) {
                    DebugFlags.log("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + m);
                }
                if (m == null) filteredPreferred.add(f);
            }
            DebugFlags.log("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filteredPreferred);
            result = resolver.resolve(requirements, filteredPreferred, 0, EmptyLists.EMPTY_LIST);
        }
        // Only a resolved result yields a group; every other outcome is reported as an error, so
        // null comes back only if that reporting call returns.
        if (result instanceof ResolvedFeatureGroupResult) {
            FeatureGroup fg = ((ResolvedFeatureGroupResult) result).featureGroup;
            DebugFlags.log("ResolvedFeatureGroup", "resolvedFeatureGroup = " + fg);
            return fg;
        }
        if (result instanceof UnsupportedGroupResult) {
            Preconditions.require("Feature group is not supported");
        } else if (result instanceof UnsupportedFeature) {
            UnsupportedFeature uf = (UnsupportedFeature) result;
            throw new IllegalArgumentException(uf.feature + " is not supported");
        } else if (result instanceof MissingRequirement) {
            MissingRequirement mr = (MissingRequirement) result;
            throw new IllegalArgumentException(mr.feature + " must be added for " + mr.group);
        } else {
            Unreachable.fail();
        }
        return null;
    }

    /**
     * Does nothing when disabled. Sets an RTC_WAKEUP alarm through setAndAllowWhileIdle, so it can
     * fire while the device idles, for each item whose dueMillis is still in the future. An item
     * scheduled again replaces its earlier alarm because the PendingIntent matches.
     */
    public static void scheduleAlarms(Context context) throws JSONException {
        if (!context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).getBoolean("enabled", false)) return;
        JSONArray items = new JSONArray(context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).getString("items", "[]"));
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            long due = item.getLong("dueMillis");
            if (due > System.currentTimeMillis()) {
                AlarmManager alarm = context.getSystemService(AlarmManager.class);
                alarm.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, due, createObservationIntent(context, item));
            }
        }
    }

    /**
     * Validates the request and replaces the stored reminders. ownerId must be a String of 1 to
     * 128 letters, digits, underscores or hyphens, and items must be a List of at most 30 maps
     * whose id and eventId follow the same pattern. A failed check calls Preconditions and returns
     * before anything is stored, and the checks include notifications being enabled and, on O and
     * later, the channel not being blocked.
     */
    public static void saveReminders(Context context, Map request) throws JSONException {
        Object ownerObj = request.get("ownerId");
        String owner = null;
        if (ownerObj instanceof String) owner = (String) ownerObj;
        if (owner != null) {
            // Example: bird_01 matches; a value containing a space or one of 129 characters does
            // not.
            Pattern pattern = Pattern.compile("[a-zA-Z0-9_-]{1,128}");
            Matcher matcher = pattern.matcher(owner);
            if (matcher.matches()) {
                Object itemsObj = request.get("items");
                List itemsList = null;
                if (itemsObj instanceof List) itemsList = (List) itemsObj;
                if (itemsList != null) {
                    if (itemsList.size() > 30) {
                        Preconditions.require("Failed requirement.");
                        return;
                    } else {
                        JSONArray array = new JSONArray();
                        for (Object elem : itemsList) {
                            // Each element must be a Map; a missing id, eventId or dueMillis makes
                            // the JSONObject getters throw JSONException, which ends the call.
                            Map map = (Map) elem;
                            JSONObject item = new JSONObject(map);
                            String id = item.getString("id");
                            Pattern p1 = Pattern.compile("[a-zA-Z0-9_-]{1,128}");
                            Matcher m1 = p1.matcher(id);
                            if (!m1.matches()) {
                                Preconditions.require("Failed requirement.");
                                return;
                            }
                            String eventId = item.getString("eventId");
                            Pattern p2 = Pattern.compile("[a-zA-Z0-9_-]{1,128}");
                            Matcher m2 = p2.matcher(eventId);
                            if (!m2.matches()) {
                                Preconditions.require("Failed requirement.");
                                return;
                            }
                            // Example: with the clock at 5000, an item due at 5000 is dropped and
                            // one due at 5001 is kept; dropped items are skipped without error.
                            if (item.getLong("dueMillis") > System.currentTimeMillis()) {
                                array.put(item);
                            }
                        }
                        NotificationManager notifications = context.getSystemService(NotificationManager.class);
                        if (!notifications.areNotificationsEnabled()) {
                            Preconditions.check("Check failed.");
                            return;
                        } else {
                            // The channel is created, which leaves the user's importance setting
                            // in place if it already exists, and then read back, because an
                            // importance of none would hide every reminder.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannels.init();
                                android.app.NotificationChannel channelObj = NotificationChannels.channel();
                                notifications.createNotificationChannel(channelObj);
                                android.app.NotificationChannel channel = NotificationChannels.getChannel(notifications);
                                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                                    Preconditions.check("Check failed.");
                                    return;
                                }
                            }
                            // Runs before the new list is written, so the cancels use the old
                            // items and delivered set; cancelling afterwards would miss the old
                            // items' alarms.
                            cancelAllReminders(context);
                            // All three keys go in one synchronous commit, and alarms are set only
                            // if it succeeds.
                            boolean committed = context.getSharedPreferences("health_reminders", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).putString("owner", owner).putString("items", array.toString()).commit();
                            if (!committed) {
                                Preconditions.check("Check failed.");
                                return;
                            }
                            scheduleAlarms(context);
                        }
                    }
                } else {
                    Preconditions.check("items");
                }
            } else {
                Preconditions.require("Failed requirement.");
            }
        } else {
            Preconditions.check("owner");
        }
    }

    /**
     * Returns a with b's entries added through putAll. If b is empty, a comes back unchanged.
     * Otherwise, when a is not marked shared, an empty a is replaced by a fresh ParamMap and a
     * non-empty a by a copy marked shared; when a is already shared it is used as it is.
     * ensureOwned is called on the chosen map before putAll.
     */
    public static final ParamMap mergeMaps(Object a, Object b) {
        ParamMap h = (ParamMap) a;
        ParamMap n = (ParamMap) b;
        if (!n.isEmpty()) {
            boolean shared = h.shared;
            if (!shared) {
                boolean isEmpty = h.isEmpty();
                if (isEmpty) {
                    h = new ParamMap();
                } else {
                    Object copy = new ParamMap(h);
                    h = (ParamMap) copy;
                    h.shared = shared = true;
                }
            }
            h.ensureOwned();
            if (!n.isEmpty()) {
                h.putAll(n);
            }
        }
        return h;
    }

    public static void checkEntry(EntryBuilder builder, Map.Entry entry) {
        FieldKey key = (FieldKey) entry.getKey();
        ValueType e = ValueType.DOUBLE;
        key.getClass();
        throw null;
    }

    public static ReminderManager sharedInstance = null;
    public static ReminderManager INSTANCE = null;

    /**
     * Wraps the throwable in OnErrorNotImplementedException and reports it through
     * RxPlugins.onError, as for an error that no subscriber handled.
     */
    @Override
    public void accept(Object value) {
        Throwable t = (Throwable) value;
        OnErrorNotImplementedException exception = new OnErrorNotImplementedException(t);
        RxPlugins.onError(exception);
    }

    @Override
    public Object apply(Object value) {
        byte[] bytes = (byte[]) value;
        return bytes;
    }

    @Override
    public long readLength(Buffer buffer) {
        return -1L;
    }

    @Override
    public DeviceInfo currentInfo() {
        return DeviceInfo.current();
    }

    /**
     * Both arguments are ignored; each call returns a new SessionImpl.
     */
    @Override
    public Session createSession(int id, int initData) {
        return new SessionImpl();
    }

    @Override
    public Reader createReader() {
        return new ReaderImpl();
    }

    @Override
    public void onDelay(long delay) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onResult(int code, Object value) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStateChanged(SessionState state) {

    }

    @Override
    public SessionState createTimer() {
        return new TimerImpl(-9223372036854775807L);
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {

    }

    /**
     * Builds a DataReportRequest with bizType 1 and the apdid, apdidToken, umidToken and
     * dynamicKey in bizData, starts a DataReportTask on a new thread, and blocks the caller until
     * ApdidClient.lastResult is set or the wait runs out. An interrupt during the wait propagates.
     * A null request yields null, and so does a missing result.
     */
    public ApdidResult requestApdid(ApdidRequest apdidRequest)
            throws InterruptedException {
        DataReportRequest request = new DataReportRequest();
        if (apdidRequest == null) {
            request = null;
        } else {
            Map bizData;

            request.os = apdidRequest.os;
            request.rpcVersion = apdidRequest.rpcVersion;
            request.bizType = "1";
            request.bizData = (bizData = new HashMap());
            bizData.put("apdid", apdidRequest.apdid);
            request.bizData.put("apdidToken", apdidRequest.apdidToken);
            request.bizData.put("umidToken", apdidRequest.umidToken);
            request.bizData.put("dynamicKey", apdidRequest.dynamicKey);
            request.deviceData = apdidRequest.deviceData;
        }
        ApdidClient client = reportClient;
        DataReportResult result;
        if (request == null) {
            result = null;
        } else {
            if (client.service != null) {
                ApdidClient.lastResult = null;
                // lastResult is cleared first so an earlier call's result is not mistaken for this
                // one's; the loop sleeps at most 6001 times (i from 300000 down to 0 in steps of
                // 50), about 300 seconds.
                new Thread(new DataReportTask(client, request)).start();
                // polls for the background report result in 50 ms steps
                for (int i = 300000; ApdidClient.lastResult == null && i >= 0; i -= 50) {
                    Thread.sleep(50L);
                }
            }
            result = ApdidClient.lastResult;
        }
        ApdidResult apdidResult = new ApdidResult();
        apdidResult.success = false;
        apdidResult.resultCode = "";
        apdidResult.apseDegrade = "";
        if (result == null) {
            apdidResult = null;
        } else {
            apdidResult.success = result.success;
            apdidResult.resultCode = result.resultCode;
            Map inner = result.resultData;
            if (inner != null) {
                apdidResult.apdid = (String) inner.get("apdid");
                apdidResult.apdidToken = (String) inner.get("apdidToken");
                apdidResult.dynamicKey = (String) inner.get("dynamicKey");
                apdidResult.timeInterval = (String) inner.get("timeInterval");
                apdidResult.webrtcUrl = (String) inner.get("webrtcUrl");
                apdidResult.extra = "";
                String drmSwitchValue = (String) inner.get("drmSwitch");
                // drmSwitch is read by position. Example: 101 gives drmFirst 1 and drmThird 1,
                // while 10 sets only drmFirst.
                if (StringUtils.hasText(drmSwitchValue)) {
                    if (drmSwitchValue.length() >= 1) {
                        apdidResult.drmFirst = "" + drmSwitchValue.charAt(0);
                    }
                    if (drmSwitchValue.length() >= 3) {
                        apdidResult.drmThird = "" + drmSwitchValue.charAt(2);
                    }
                }
                // apseDegrade keeps its default unless resultData has the apse_degrade key.
                if (inner.containsKey("apse_degrade")) {
                    apdidResult.apseDegrade = (String) inner.get("apse_degrade");
                }
            }
        }
        return apdidResult;
    }
}
