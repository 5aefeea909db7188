/*
 * Serves push-notification method calls from the app's channel. onComplete sends a fetched token
 * to the plugin's channel, and onMethodCall dispatches on the method name. Several branches read
 * or write the private "obtario_push" preferences (not-now time, asked flag, pending replies,
 * computers), so calls affect one another through that stored state. register sets the
 * askedNotifications flag that status later reads, and initial hands out the plugin's initial data
 * once.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.obtario.v2.app.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushMethodHandler implements OnCompleteListener, MethodCallHandler {
    /**
     * Shared with the plugin: this handler reads its channel and activity and writes its
     * pendingResult and initialData.
     */
    public final PushPlugin plugin;

    public PushMethodHandler(PushPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onComplete(Task task) {
        // A failed task yields a null token, so failures and empty results both end in the warning
        // below and send nothing to the channel.
        CharSequence token = task.isSuccessful() ? (CharSequence) task.getResult() : null;
        if (token == null || token.length() == 0) {
            Log.w("VWPUSH", "no token: " + task.getException());
            return;
        }
        ((MethodChannel) this.plugin.channel).invokeMethod("token", MapUtils.mapOf(new KeyValuePair[]{new KeyValuePair("token", task.getResult()), new KeyValuePair("platform", "fcm")}), null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) throws JSONException {
        MainActivity mainActivity = (MainActivity) this.plugin.activity;
        Object arguments = call.arguments;
        String method = call.method;
        switch (method) {
            case "clearDelivered":
                // Each argument is type-checked, not cast blindly, so a missing or wrongly typed
                // value becomes null or empty instead of throwing.
                Map clearArgs = (Map) (arguments instanceof Map ? arguments : null);
                Object projectIdsValue = clearArgs == null ? null : clearArgs.get("projectIds");
                List projectIdList = (List) (projectIdsValue instanceof List ? projectIdsValue : null);
                List projectIds = projectIdList == null ? EmptyLists.INSTANCE : projectIdList;
                Object engineIdValue = clearArgs == null ? null : clearArgs.get("engineId");
                String engineId = (String) (engineIdValue instanceof String ? engineIdValue : null);
                ArrayList projectIdStrings = new ArrayList();
                Iterator iterator = projectIds.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next instanceof String) {
                        projectIdStrings.add(next);
                    }
                }
                // Non-string ids are dropped, and the set collapses duplicates; if no ids remain,
                // no notification is cancelled but success is still returned.
                Set projectIdSet = Sets.toSet(projectIdStrings);
                if (!projectIdSet.isEmpty()) {
                    NotificationPoster notificationPoster = new NotificationPoster(mainActivity);
                    StatusBarNotification[] activeNotifications = notificationPoster.notificationManager.getActiveNotifications();
                    // The null guard turns a missing array into an empty loop.
                    if (activeNotifications == null) {
                        activeNotifications = new StatusBarNotification[0];
                    }
                    int length = activeNotifications.length;
                    int i = 0;
                    while (i < length) {
                        StatusBarNotification notification = activeNotifications[i];
                        // The index advances before any continue, so skipped notifications cannot
                        // stall the loop.
                        i++;
                        String tag = notification.getTag();
                        if (tag != null) {
                            // tags have the form push|<engineId>|<projectId>
                            List parts = StringUtils.split(tag, new char[]{'|'});
                            // For example, tag "push|e1|p2" with projectIds ["p2"] is cancelled
                            // when engineId is null or "e1" and kept when engineId is "e9"; a tag
                            // that splits into any other number of parts is skipped.
                            if (parts.size() != 3) {
                                continue;
                            } else if (Equality.equal(parts.get(0), "push")) {
                                String notificationEngineId = (String) parts.get(1);
                                if (projectIdSet.contains((String) parts.get(2)) && (engineId == null || Equality.equal(notificationEngineId, engineId))) {
                                    // Both tag and id are passed because Android identifies a
                                    // posted notification by that pair.
                                    notificationPoster.notificationManager.cancel(notification.getTag(), notification.getId());
                                }
                            }
                        }
                    }
                }
                result.success(null);
                return;
            case "pendingReplies":
                result.success(PendingReplies.load(mainActivity));
                return;
            case "mayAsk":
                // A stored value of 0 means "not now" was never chosen, so asking is allowed at
                // once; otherwise more than 259200000 ms must have passed, and exactly that much
                // is not enough.
                long notNowAt = mainActivity.getSharedPreferences("obtario_push", Context.MODE_PRIVATE).getLong("notNowAt", 0L);
                // asking is allowed again three days after "not now"
                result.success(notNowAt == 0 || System.currentTimeMillis() - notNowAt > 259200000);
                return;
            case "notNow":
                long currentTimeMillis = System.currentTimeMillis();
                mainActivity.getSharedPreferences("obtario_push", Context.MODE_PRIVATE).edit().putLong("notNowAt", currentTimeMillis).apply();
                result.success(null);
                return;
            case "status":
                String status = "denied";
                // Below API 33 there is no runtime permission, so only granted or denied come from
                // whether notifications are enabled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    status = new NotificationPoster(mainActivity).notificationManager.areNotificationsEnabled() ? "granted" : "denied";
                } else if (Permissions.check(mainActivity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    status = "granted";
                } else if (!mainActivity.getSharedPreferences("obtario_push", Context.MODE_PRIVATE).getBoolean("askedNotifications", false)) {
                    status = "notAsked";
                }
                result.success(status);
                return;
            case "register":
                // Channels are created before any permission check, so they exist on every path.
                PushNotifications.createChannels(mainActivity);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || Permissions.check(mainActivity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    plugin.finishRegistration();
                    // The answer is the enabled setting, which can be false even when no
                    // permission was needed.
                    result.success(new NotificationPoster(mainActivity).notificationManager.areNotificationsEnabled());
                    return;
                }
                // On this path the call is not answered here; the result waits on
                // plugin.pendingResult.
                plugin.pendingResult = result;
                // The flag is saved before the request so that status reports denied, not
                // notAsked, from then on.
                mainActivity.getSharedPreferences("obtario_push", Context.MODE_PRIVATE).edit().putBoolean("askedNotifications", true).apply();
                Permissions.request(mainActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 9001);
                return;
            case "replySent":
                Map replyArgs = (Map) (arguments instanceof Map ? arguments : null);
                Object idValue = replyArgs == null ? null : replyArgs.get("id");
                // A missing or non-string id leaves the stored list unchanged but still answers
                // success.
                String replyId = (String) (idValue instanceof String ? idValue : null);
                if (replyId != null) {
                    List<Map<String, String>> pendingReplies = PendingReplies.load(mainActivity);
                    ArrayList remaining = new ArrayList();
                    for (Map<String, String> reply : pendingReplies) {
                        // Every entry with the matching id is removed, so duplicates go too; the
                        // surviving list then replaces the stored one as a whole.
                        if (!Equality.equal(reply.get("id"), replyId)) {
                            remaining.add(reply);
                        }
                    }
                    JSONArray replyArray = new JSONArray();
                    Iterator replyIterator = remaining.iterator();
                    while (replyIterator.hasNext()) {
                        replyArray.put(new JSONObject((Map<String, String>) replyIterator.next()));
                    }
                    mainActivity.getSharedPreferences("obtario_push", Context.MODE_PRIVATE).edit().putString("pendingReplies", replyArray.toString()).apply();
                }
                result.success(null);
                return;
            case "setComputers":
                Map computerArgs = (Map) (arguments instanceof Map ? arguments : null);
                Object computersValue = computerArgs == null ? null : computerArgs.get("computers");
                Map computerMap = (Map) (computersValue instanceof Map ? computersValue : null);
                Map computers;
                if (computerMap != null) {
                    ArrayList pairs = new ArrayList();
                    // Only string-to-string entries are kept; any other key or value type is
                    // silently dropped.
                    for (Map.Entry entry : (Set<Map.Entry>) computerMap.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        String computerKey = key instanceof String ? (String) key : null;
                        String computerValue = value instanceof String ? (String) value : null;
                        KeyValuePair keyValuePair = (computerKey == null || computerValue == null) ? null : new KeyValuePair(computerKey, computerValue);
                        if (keyValuePair != null) {
                            pairs.add(keyValuePair);
                        }
                    }
                    computers = MapUtils.toMap(pairs);
                } else {
                    // A missing or non-map argument stores "{}", which clears the previously saved
                    // computers.
                    computers = EmptyMaps.INSTANCE;
                }
                JSONObject computersJson = new JSONObject();
                for (Map.Entry computerEntry : (Set<Map.Entry>) computers.entrySet()) {
                    computersJson.put((String) computerEntry.getKey(), (String) computerEntry.getValue());
                }
                mainActivity.getSharedPreferences("obtario_push", Context.MODE_PRIVATE).edit().putString("computers", computersJson.toString()).apply();
                result.success(null);
                return;
            case "initial":
                result.success((InitialData) this.plugin.initialData);
                // Clearing after the answer makes initial a one-shot: a second call gets null.
                this.plugin.initialData = null;
                return;
            default:
                // Unknown method names are reported as not implemented rather than ignored.
                result.notImplemented();
                return;
        }
    }
}
