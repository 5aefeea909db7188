/*
 * Sets up two notification channels and prepares the parts of a push notification: a broadcast
 * action to PushReplyReceiver and the title shown for it. buildAction packs the push data
 * into intent extras and wraps them in a PendingIntent; for a repliable push it also attaches one
 * reply input. resolveTitle reads the remembered computers from shared preferences to decide
 * whether to qualify the title with a computer name.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.obtario.v2.app.PushReplyReceiver;
import com.obtario.v2.app.PushService;
import com.obtario.v2.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public abstract class PushNotifications {

    /**
     * Creates the messages channel (high importance) and the computer status channel (low importance).
     */
    public static final void createChannels(ContextWrapper ctx) {
        // With no manager service, no channels are created; re-creating an existing channel id
        // does not make a duplicate.
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        if (nm == null) return;

        NotificationChannel msg =
                new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_HIGH);
        msg.setDescription("A finished answer, a stop or a failure.");
        nm.createNotificationChannel(msg);

        NotificationChannel svc =
                new NotificationChannel("service", "Computer status", NotificationManager.IMPORTANCE_LOW);
        svc.setDescription("When the computer is away and when it is back.");
        nm.createNotificationChannel(svc);
    }

    /**
     * Builds the action whose broadcast carries the push data to PushReplyReceiver; a repliable
     * action also carries a reply input.
     */
    public static final NotificationAction buildAction(PushService svc, String tag, Map<String, String> data, String intentAction, String title, int requestCode, boolean repliable) {
        // The explicit intent targets only PushReplyReceiver, and a push field missing from the
        // data becomes a null extra.
        Intent replyIntent = new Intent(svc, PushReplyReceiver.class);
        replyIntent.setAction(intentAction);
        replyIntent.putExtra("obtario.push.projectId", data.get("projectId"));
        replyIntent.putExtra("obtario.push.engineId", data.get("engineId"));
        replyIntent.putExtra("obtario.push.computerName", data.get("computerName"));
        // The receiver gets the resolved title, not the raw one.
        replyIntent.putExtra("obtario.push.title", resolveTitle(svc, data));
        replyIntent.putExtra("obtario.push.tag", tag);

        // A repliable action has to be mutable so the system can fill in the typed reply;
        // otherwise it is immutable. FLAG_UPDATE_CURRENT replaces the extras of an existing
        // PendingIntent with the same request code and action, so separate notifications need
        // separate request codes.
        PendingIntent replyPending = PendingIntent.getBroadcast(svc, requestCode, replyIntent, (repliable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE) | PendingIntent.FLAG_UPDATE_CURRENT);
        ReplyInput[] noInputs = null;
        ReplyInput input;
        ArrayList<ReplyInput> inputs = null;

        // Only a repliable action gets an input, built from an empty bundle and an empty set.
        if (repliable) {
            HashSet<String> pool = new HashSet<>();
            Bundle b = new Bundle();
            input = new ReplyInput(b, pool);
            inputs = new ArrayList<>();
            inputs.add(input);
        }

        ArrayList<ReplyInput> otherInputs = new ArrayList<>();
        ArrayList<ReplyInput> replyInputs = new ArrayList<>();
        Iterator<ReplyInput> iterator;
        if (inputs != null) {
            iterator = inputs.iterator();
            ReplyInput current;
            while (iterator.hasNext()) {
                current = iterator.next();
                current.getClass();
                replyInputs.add(current);
            }

        }

        if (!otherInputs.isEmpty()) {
            ReplyInput[] otherArray = otherInputs.toArray(new ReplyInput[otherInputs.size()]);
        }

        // With no inputs the array stays null rather than empty, so a plain action carries no
        // reply inputs.
        ReplyInput[] replyArray = !replyInputs.isEmpty()
                ? replyInputs.toArray(new ReplyInput[replyInputs.size()])
                : noInputs;

        IconCompat compat = IconCompat.createWithResource(svc, R.drawable.ic_notification);
        Bundle extras = new Bundle();
        CharSequence titleText = NotificationBuilder.toText(title);
        return new NotificationAction(compat, titleText, replyPending, extras, replyArray, true);
    }

    /**
     * Returns the trimmed title; when more than one computer is remembered, the reporting
     * computer's name is appended as {@code title@name}.
     */
    public static final String resolveTitle(PushService svc, Map<String, String> data) {
        // A missing title becomes an empty string before trimming.
        String rawTitle = data.get("title");
        String title = StringUtils.trim(rawTitle == null ? "" : rawTitle).toString();

        SharedPreferences sharedPreferences = svc.getSharedPreferences("obtario_push", Context.MODE_PRIVATE);
        // The stored value is a JSON object that maps engine ids to computer names; when it is
        // absent the map stays empty.
        String computersStr = sharedPreferences.getString("computers", null);
        Map<String, String> computers = EmptyMaps.INSTANCE;
        if (computersStr != null) {
            // Malformed JSON is ignored and the map stays empty, which leads to the plain title.
            try {
                JSONObject json = new JSONObject(computersStr);
                PushMap builder = MapUtils.createMap();
                Iterator<String> keys = json.keys();
                keys.getClass();
                while (keys.hasNext()) {
                    String key = keys.next();
                    key.getClass();
                    builder.put(key, json.optString(key, ""));
                }
                computers = (Map) builder.toImmutable();
            } catch (Exception ignored) {
            }
        }

        // With zero or one remembered computer there is nothing to tell apart, so the title is
        // returned as it is.
        if (computers.size() <= 1) {
            return title;
        } else {
            String engineId = data.get("engineId");
            String name;
            // The stored name for the engine id wins; an unknown id or an empty stored name falls
            // back to the computerName field of the push.
            if (engineId == null || (name = computers.get(engineId)) == null || name.length() <= 0) {
                name = null;
            }

            if (name == null) {
                name = data.get("computerName");
            }

            if (name == null) {
                return title;
            } else {
                // Trims space
                String word = StringUtils.trim(name).toString();
                if (word.length() == 0) {
                    return title;
                } else if (title.length() == 0) {
                    return word;
                } else {
                    // Example: title "Build done" and name " Laptop " give "Build done@Laptop".
                    return title + "@" + word;
                }
            }
        }
    }
}
