/*
 * Handles Firebase Cloud Messaging callbacks. New tokens are forwarded to Dart as "token" with
 * platform "fcm". Each incoming message is first reduced to its string data entries. A message
 * with clear "seen" cancels the active notifications tagged "push|engine|project" for that
 * project, and for that engine when one is given. Otherwise, when the app is not in the foreground
 * and both projectId and title are present, a notification is posted under that tag. It opens
 * MainActivity with push extras, adds reply actions when a category is set, and shows an optional
 * base64 picture.
 */
package com.obtario.v2.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.service.notification.StatusBarNotification;
import android.util.Base64;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BigPictureStyle;
import unnamed.BigTextStyle;
import unnamed.DartChannel;
import unnamed.Equality;
import unnamed.KeyValuePair;
import unnamed.MapUtils;
import unnamed.NotificationBuilder;
import unnamed.NotificationPoster;
import unnamed.PushNotifications;
import unnamed.PushPlugin;
import unnamed.RemoteMessage;
import unnamed.StringArrayMap;
import unnamed.StringUtils;

/**
 * FirebaseMessagingService: reenvía los tokens FCM a la app y muestra las
 * notificaciones push de los proyectos (o retira las ya vistas).
 */
public final class PushService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Datos de la push: claves de texto del bundle, sin las reservadas de FCM.
        if (message.data == null) {
            BaseBundle bundle = message.bundle;
            StringArrayMap d = new StringArrayMap(0);
            for (String k : bundle.keySet()) {
                Object v = bundle.get(k);
                // Only String values are kept, and keys starting with "google." or "gcm.", plus
                // from, message_type and collapse_key, are left out.
                if ((v instanceof String) && !k.startsWith("google.") && !k.startsWith("gcm.") && !k.equals("from") && !k.equals("message_type") && !k.equals("collapse_key")) {
                    d.put(k, (String) v);
                }
            }
            message.data = d;
        }
        StringArrayMap data = message.data;
        String projectId = (String) data.get("projectId");

        // clear:"seen": barrer las notificaciones de este proyecto (y de este
        // engine, si viene). No pintamos nada; matcheamos por el tag
        // push|engine|project.
        if (Equality.equal(data.get("clear"), "seen")) {
            if (projectId != null) {
                String engineId = (String) data.get("engineId");
                NotificationPoster poster = new NotificationPoster(this);
                StatusBarNotification[] activeNotifications = poster.notificationManager.getActiveNotifications();
                // A null array from the manager is treated as no active notifications.
                for (StatusBarNotification notification : activeNotifications == null
                        ? new ArrayList<StatusBarNotification>() : Arrays.asList(activeNotifications)) {
                    String notificationTag = notification.getTag();
                    if (notificationTag != null) {
                        List parts = StringUtils.split(notificationTag, new char[]{'|'});
                        // Worked example: tag "push|e1|p7" is cancelled for projectId "p7" when
                        // engineId is "e1" or absent, but it is kept when engineId is "e2".
                        if (parts.size() == 3 && Equality.equal(parts.get(0), "push") && Equality.equal(parts.get(2), projectId)
                                && (engineId == null || Equality.equal(parts.get(1), engineId))) {
                            String cancelTag = notification.getTag();
                            int id = notification.getId();
                            // A tagged notification is identified by both its tag and its id, so
                            // both are passed to cancel.
                            poster.notificationManager.cancel(cancelTag, id);
                        }
                    }
                }
            }
        } else {
            // Con la app en primer plano no se muestra la notificación.
            boolean fg = PushPlugin.foregroundCount > 0;
            // Returns before any channel or notification work, so a foreground push leaves nothing
            // behind.
            if (fg) return;

            // Push con título + cuerpo.
            String pid = (String) data.get("projectId");
            // A push without projectId or title is dropped, while a missing body becomes empty
            // text.
            if (pid == null || ((String) data.get("title")) == null) return;
            String body = (String) data.get("body");
            String bodyTxt = body != null ? body : "";
            String eid = (String) data.get("engineId");

            // category → canal: con category "messages", sin ella "service".
            String category = (String) data.get("category");
            // Any category value, not only WALKHORSE_ASK, selects "messages" and priority 1.
            String channelId = category == null ? "service" : "messages";

            PushNotifications.createChannels(this);
            String eidOrEmpty = eid != null ? eid : "";
            // A missing engineId leaves the middle field empty, as in "push||p7". The clear branch
            // above matches against this same layout.
            String tag = "push|" + eidOrEmpty + "|" + pid;
            // requestCode estable por (engine, project).
            int reqCode = tag.hashCode();

            Intent open = new Intent(this, MainActivity.class);
            // "obtario.push" is the extra that MainActivity removes after forwarding an opened
            // tap.
            open.putExtra("obtario.push", true);
            open.putExtra("obtario.push.projectId", (String) data.get("projectId"));
            open.putExtra("obtario.push.engineId", (String) data.get("engineId"));
            open.putExtra("obtario.push.computerName", (String) data.get("computerName"));
            open.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentPending = PendingIntent.getActivity(this, reqCode, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationBuilder builder = new NotificationBuilder(this, channelId);
            builder.notification.icon = R.drawable.ic_notification;
            // The displayed title comes from resolveTitle over the whole data map; data["title"]
            // is only checked for presence above.
            builder.contentTitle = NotificationBuilder.toText(PushNotifications.resolveTitle(this, data));
            builder.contentText = NotificationBuilder.toText(bodyTxt);
            BigTextStyle bigText = new BigTextStyle();
            bigText.bigText = NotificationBuilder.toText(bodyTxt);
            builder.setStyle(bigText);
            builder.contentIntent = contentPending;
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            builder.showWhen = true;
            // Categoría del sistema: "msg" si la push trae category, "status" si no.
            builder.category = category == null ? "status" : "msg";
            // Priority follows the channel choice: 1 for "messages" and -1 for "service".
            builder.priority = channelId.equals("messages") ? 1 : -1;

            // Acciones: con category, Reply (texto libre); WALKHORSE_ASK añade
            // Yes / Not yet. Cada botón usa un requestCode distinto
            // (hashCode+1..3) para no pisarse los PendingIntent.
            if (category != null) {
                // Integer overflow from reqCode + 1 to + 3 wraps around, so the three codes stay
                // distinct from each other and from reqCode.
                builder.actions.add(PushNotifications.buildAction(this, tag, data, "com.obtario.v2.app.PUSH_REPLY", "Reply", reqCode + 1, true));
                if (category.equals("WALKHORSE_ASK")) {
                    builder.actions.add(PushNotifications.buildAction(this, tag, data, "com.obtario.v2.app.PUSH_YES", "Yes", reqCode + 2, false));
                    builder.actions.add(PushNotifications.buildAction(this, tag, data, "com.obtario.v2.app.PUSH_NOT_YET", "Not yet", reqCode + 3, false));
                }
            }

            // Imagen opcional en data["image"] (base64). Se muestra como
            // BigPictureStyle + large icon. Si no viene o no decodifica, el push
            // queda sólo con texto.
            String img = (String) data.get("image");
            if (img != null && img.length() != 0) {
                Bitmap bmp;
                try {
                    // Malformed input throws IllegalArgumentException, and the catch below turns
                    // it into a null bitmap.
                    byte[] decode = Base64.decode(img, Base64.DEFAULT);
                    if (decode.length != 0) {
                        // decodeByteArray returns null for bytes that are not an image, which also
                        // leaves the push as text only.
                        bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    } else {
                        bmp = null;
                    }
                } catch (Exception e) {
                    bmp = null;
                }
                if (bmp != null) {
                    builder.setLargeIcon(bmp);
                    BigPictureStyle bigPic = new BigPictureStyle();
                    IconCompat wrapped = IconCompat.createWithBitmap(bmp);
                    bigPic.bigPicture = wrapped;
                    bigPic.largeIcon = null;
                    bigPic.showWhenCollapsed = true;
                    builder.setStyle(bigPic);
                }
            }

            try {
                // Both the success path and the failure path return here, so nothing runs after
                // posting.
                new NotificationPoster(this).postNotification(tag, builder.build());
                return;
            } catch (Exception e) {
                // Si el post falla, se registra sin tumbar onMessageReceived.
                Log.w("VWPUSH", "post failed", e);
                return;
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // With no live plugin or channel, the new token is not forwarded from here.
        PushPlugin plugin = PushPlugin.instance;
        if (plugin != null) {
            DartChannel channel = (DartChannel) plugin.channel;
            if (channel != null) {
                channel.invoke("token", MapUtils.mapOf(new KeyValuePair("token", token), new KeyValuePair("platform", "fcm")), null);
            }
        }
    }
}
