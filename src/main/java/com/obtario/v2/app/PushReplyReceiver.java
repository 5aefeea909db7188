/*
 * Turns a tap on a notification action into a reply record. The action selects either fixed text
 * or the inline-reply text, and taps with no projectId or with empty text are dropped. Each reply
 * gets a random id and is appended to the replies stored under "pendingReplies" in the
 * "obtario_push" preferences. Only the newest 20 are saved back, as a JSON array. When a
 * PushPlugin instance with a channel exists, Dart also receives the record as "reply". The tapped
 * notification, addressed by its tag, is then replaced by an ongoing "Sending…" notice.
 */
package com.obtario.v2.app;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DartChannel;
import unnamed.Lists;
import unnamed.MapUtils;
import unnamed.NotificationBuilder;
import unnamed.NotificationPoster;
import unnamed.PendingReplies;
import unnamed.PushMap;
import unnamed.PushPlugin;
import unnamed.StringUtils;

/**
 * Recibe el tap en los botones de acción de una push: "Yes" / "Not yet"
 * (texto fijo) o "Reply" (texto del inline reply del sistema). Construye la
 * respuesta, la añade al backlog persistido en SharedPrefs y, si la app está
 * viva (PushPlugin.instance), la emite también en caliente.
 */
public final class PushReplyReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        String projectId = intent.getStringExtra("obtario.push.projectId");
        if (projectId == null) return;

        String txt;
        String action = intent.getAction();
        if (action == null) {
            txt = null;
        } else {
            switch (action) {
                case "com.obtario.v2.app.PUSH_YES":
                    txt = "Yes";
                    break;
                case "com.obtario.v2.app.PUSH_NOT_YET":
                    txt = "Not yet";
                    break;
                case "com.obtario.v2.app.PUSH_REPLY": {
                    // RemoteInput: texto escrito en el inline reply de la notificación.
                    Bundle results = RemoteInput.getResultsFromIntent(intent);
                    // A missing results bundle or text key gives null text, and the tap is dropped
                    // below.
                    CharSequence input = results == null ? null : results.getCharSequence("obtario.push.text");
                    String s = input == null ? null : input.toString();
                    txt = s == null ? null : StringUtils.trim(s).toString();
                    break;
                }
                // Any action other than the three known ones leaves txt null.
                default:
                    txt = null;
                    break;
            }
        }

        // Unknown actions, missing input and empty text all stop here, before anything is stored
        // or sent.
        if (txt == null || txt.length() == 0) return;

        String id = UUID.randomUUID().toString();
        String engineId = intent.getStringExtra("obtario.push.engineId");
        String computerName = intent.getStringExtra("obtario.push.computerName");
        PushMap reply = MapUtils.createMap();
        reply.put("id", id);
        reply.put("projectId", projectId);
        reply.put("text", txt);
        // engineId and computerName are added only when non-empty, so Dart sees the key absent
        // rather than empty.
        if (engineId != null && engineId.length() != 0) {
            reply.put("engineId", engineId);
        }
        if (computerName != null && computerName.length() != 0) {
            reply.put("computerName", computerName);
        }
        PushMap built = reply.toImmutable();

        // Backlog: se añade al JSON array guardando sólo las 20 respuestas más recientes.
        ArrayList backlog = Lists.copyOf(PendingReplies.load(ctx));
        // The new reply goes last, so the trimming below always keeps it.
        backlog.add(built);

        JSONArray jsonReplies = new JSONArray();
        int size = backlog.size();
        List replies;
        // Worked example: with 23 entries the loop copies indices 3 to 22, which are the newest
        // 20, and the oldest three are dropped.
        if (20 >= size) {
            replies = Lists.unmodifiableCopy(backlog);
        } else {
            ArrayList last = new ArrayList<>(20);
            for (int i = size - 20; i < size; i++) {
                last.add(backlog.get(i));
            }
            replies = last;
        }
        for (Map r : (List<Map>) replies) {
            jsonReplies.put(new JSONObject(r));
        }
        // apply writes asynchronously, and the backlog is saved whether or not the live send below
        // happens.
        ctx.getSharedPreferences("obtario_push", Context.MODE_PRIVATE).edit().putString("pendingReplies", jsonReplies.toString()).apply();

        PushPlugin instance = PushPlugin.instance;
        if (instance != null) {
            DartChannel channel = (DartChannel) instance.channel;
            if (channel != null) {
                // Sent after saving, so any reply that reaches Dart live is also in the backlog.
                channel.invoke("reply", built, null);
            }
        }

        // Reemplaza la notificación tocada (mismo tag) por una con su título
        // y el texto "Sending…".
        String notTag = intent.getStringExtra("obtario.push.tag");
        // With no tag the tapped notification cannot be addressed, so it is left unchanged.
        if (notTag == null) return;
        String notTitle = intent.getStringExtra("obtario.push.title");
        if (notTitle == null) notTitle = "ObtaRio";

        NotificationBuilder nb = new NotificationBuilder(ctx, "messages");
        nb.notification.icon = R.drawable.ic_notification;
        nb.contentTitle = NotificationBuilder.toText(notTitle);
        nb.contentText = NotificationBuilder.toText("Sending…");
        nb.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        nb.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true); // sin buzz al repetir
        try {
            new NotificationPoster(ctx).postNotification(notTag, nb.build());
        } catch (Throwable th) {
            // Un fallo al reemplazar la notificación no afecta a la respuesta ya guardada.
        }
    }
}
