/*
 * Covers the obtario/push channel and the push service, reply receiver and activity intents that
 * feed it. Messages are injected by starting PushService with a messaging-event intent whose
 * extras are the data pairs; posted notifications are read from the shadowed NotificationManager,
 * and calls sent to Dart from the messenger's sentToDart list. Tests that expect a notification
 * pause and stop the activity first, since a message received while it is in the foreground is not
 * posted. Reply actions are queued as pending replies, capped at the newest twenty and removed by
 * replySent; register, status, mayAsk and clearDelivered are checked through the channel.
 */
package com.obtario.v2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;


import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.BinaryMessenger;
import unnamed.KeyValuePair;
import unnamed.MethodCall;
import unnamed.PushPlugin;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    private ActivityController<MainActivity> controller;
    private BinaryMessenger messenger;

    @Before
    public void startApp() {
        // Static, so it is zeroed before each activity is built; a count left by an earlier test
        // would change whether messages are posted.
        PushPlugin.foregroundCount = 0;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        messenger = (BinaryMessenger) controller.get().flutterEngine.components.messenger;
    }

    private void receive(String... pairs) {
        Intent intent = new Intent(FirebaseMessagingService.MESSAGING_EVENT);
        // Extras go in as alternating key and value, so pairs must have an even length or the loop
        // reads past the end.
        for (int i = 0; i < pairs.length; i += 2) intent.putExtra(pairs[i], pairs[i + 1]);
        // create then startCommand hands the intent to the service as a delivered message.
        Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
    }

    private MethodCall lastToDart() {
        List<KeyValuePair> sent = messenger.sentToDart;
        // The newest entry's second holds the MethodCall sent to Dart.
        return (MethodCall) sent.get(sent.size() - 1).second;
    }

    private Answer call(String method, Object arguments) {
        Answer answer = new Answer();
        messenger.send("obtario/push", new MethodCall(method, arguments), answer);
        return answer;
    }

    private Intent reply(String action) {
        // The tag push|e1|p7 matches the one a message from engine e1 for project p7 is posted
        // with.
        return new Intent(action).putExtra("obtario.push.projectId", "p7").putExtra("obtario.push.tag", "push|e1|p7");
    }

    @Test
    public void messageIsPostedThenClearedAsSeen() {
        // Leaves the foreground so the message is posted.
        controller.pause().stop();
        // The title is trimmed, the body becomes the big text, and category WALKHORSE_ASK gives
        // three actions with Reply first.
        receive("projectId", "p7", "engineId", "e1", "title", " Walk ", "body", "Done", "category", "WALKHORSE_ASK",
                "google.message_id", "m1");
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("messages", notification.getChannelId());
        assertEquals("Walk", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Done", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(3, notification.actions.length);
        assertEquals("Reply", notification.actions[0].title.toString());
        // Two notification channels exist after posting, and this message went to messages.
        assertEquals(2, manager.getNotificationChannels().size());
        StatusBarNotification active = manager.getActiveNotifications()[0];
        // Posted notifications are tagged push|engineId|projectId, which clear messages match
        // against.
        assertEquals("push|e1|p7", active.getTag());

        // A seen clear naming another engine leaves the e1 notification; without an engine id it
        // clears every notification of project p7.
        receive("clear", "seen", "projectId", "p7", "engineId", "e2");
        assertEquals(1, manager.getActiveNotifications().length);
        receive("clear", "seen", "projectId", "p7");
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void serviceChannelWithoutCategoryAndPictureFromBase64() {
        controller.pause().stop();
        // A base64 PNG under image turns the notification into a big-picture style.
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
        receive("projectId", "p7", "title", "Away", "image", png);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // With no engine id the middle slot of the tag stays empty, giving push||p7; with no
        // category no actions are added, and this message goes to the service channel.
        assertEquals("service", notification.getChannelId());
        assertEquals("push||p7", manager.getActiveNotifications()[0].getTag());
        assertEquals(0, notification.actions == null ? 0 : notification.actions.length);
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void nothingIsPostedInTheForegroundOrWithoutTitle() {
        // Received in the foreground, so not posted; after stopping, a message without a title is
        // not posted either.
        receive("projectId", "p7", "title", "Walk");
        controller.pause().stop();
        receive("projectId", "p7", "body", "no title");
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void titleNamesTheComputerWhenSeveralAreKnown() {
        controller.pause().stop();
        // Only string names are kept, so the entry with the number 3 is ignored; with more than
        // one computer known, the title becomes the title, @ and the engine's name.
        call("setComputers", Map.of("computers", Map.of("e1", "Desk", "e2", "Laptop", "bad", 3)));
        receive("projectId", "p7", "engineId", "e1", "title", "Walk");
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Walk@Desk", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void newTokenAndOpenedTapReachDart() {
        Robolectric.buildService(PushService.class,
                new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "t1")).create().startCommand(0, 1);
        assertEquals("token", lastToDart().method);
        assertEquals(Map.of("token", "t1", "platform", "fcm"), lastToDart().arguments);

        Intent tap = new Intent(app, MainActivity.class).putExtra("obtario.push", true)
                .putExtra("obtario.push.projectId", "p7").putExtra("obtario.push.engineId", "e1");
        // A tap carrying the push extras becomes an opened call with projectId and engineId, and
        // the obtario.push flag is removed from the activity's intent.
        controller.newIntent(tap);
        assertEquals("opened", lastToDart().method);
        assertEquals(Map.of("projectId", "p7", "engineId", "e1"), lastToDart().arguments);
        assertFalse(controller.get().getIntent().hasExtra("obtario.push"));
    }

    @Test
    public void replyActionsAreKeptAndSent() {
        PushReplyReceiver receiver = new PushReplyReceiver();
        // PUSH_YES sends Yes to Dart at once and reposts the notification showing Sending….
        receiver.onReceive(app, reply("com.obtario.v2.app.PUSH_YES"));
        assertEquals("reply", lastToDart().method);
        assertEquals("Yes", ((Map) lastToDart().arguments).get("text"));
        Notification sending = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Sending…", sending.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        receiver.onReceive(app, reply("com.obtario.v2.app.PUSH_NOT_YET"));
        // Typed text arrives as RemoteInput results under the key ReplyInput uses and is trimmed
        // before it is kept.
        Intent typed = reply("com.obtario.v2.app.PUSH_REPLY");
        Bundle text = new Bundle();
        text.putCharSequence("obtario.push.text", "  on my way ");
        android.app.RemoteInput.addResultsToIntent(new android.app.RemoteInput[]{
                new android.app.RemoteInput.Builder("obtario.push.text").build()}, typed, text);
        receiver.onReceive(app, typed);

        // Every reply stays pending, the sent Yes included, in arrival order, until replySent
        // names its id.
        List<Map> pending = (List<Map>) call("pendingReplies", null).value;
        assertEquals(3, pending.size());
        assertEquals("Not yet", pending.get(1).get("text"));
        assertEquals("on my way", pending.get(2).get("text"));
        // replySent removes the entry with that id, leaving two.
        call("replySent", Map.of("id", pending.get(0).get("id")));
        assertEquals(2, ((List) call("pendingReplies", null).value).size());
    }

    @Test
    public void emptyOrUnknownReplyIsDropped() {
        PushReplyReceiver receiver = new PushReplyReceiver();
        // A reply action with no typed text and an unknown action add nothing to the backlog and
        // send nothing to Dart.
        receiver.onReceive(app, reply("com.obtario.v2.app.PUSH_REPLY"));
        receiver.onReceive(app, reply("com.obtario.v2.app.OTHER"));
        assertTrue(((List) call("pendingReplies", null).value).isEmpty());
        assertTrue(messenger.sentToDart.isEmpty());
    }

    @Test
    public void backlogKeepsTheNewestTwenty() {
        PushReplyReceiver receiver = new PushReplyReceiver();
        // Of 23 replies the oldest three are dropped, and the last pending entry is the newest one
        // sent to Dart.
        for (int i = 0; i < 23; i++) receiver.onReceive(app, reply("com.obtario.v2.app.PUSH_YES"));
        List<Map> pending = (List<Map>) call("pendingReplies", null).value;
        assertEquals(20, pending.size());
        assertEquals(((Map) lastToDart().arguments).get("id"), pending.get(19).get("id"));
    }

    @Test
    public void registerAsksWithCode9001AndAnswersOnTheResult() {
        // Before any request status answers notAsked; once asked and still not granted it answers
        // denied.
        assertEquals("notAsked", call("status", null).value);
        Answer register = call("register", null);
        // register waits for the POST_NOTIFICATIONS result under request code 9001, then answers
        // true and sends a token call.
        assertFalse(register.answered);
        assertEquals(9001, shadowOf(controller.get()).getLastRequestedPermission().requestCode);
        assertEquals("denied", call("status", null).value);
        controller.get().onRequestPermissionsResult(9001, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        assertEquals(true, register.value);
        assertEquals("token", lastToDart().method);

        // With the permission already held, register answers without asking.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals("granted", call("status", null).value);
        assertTrue(call("register", null).answered);
    }

    @Test
    public void mayAskWaitsThreeDaysAfterNotNow() {
        assertEquals(true, call("mayAsk", null).value);
        call("notNow", null);
        assertEquals(false, call("mayAsk", null).value);
        // Three days is 3 × 86400000 = 259200000 ms, so subtracting 259200001 puts notNowAt one
        // millisecond past the waiting period.
        app.getSharedPreferences("obtario_push", 0).edit()
                .putLong("notNowAt", System.currentTimeMillis() - 259200001L).commit();
        assertEquals(true, call("mayAsk", null).value);
    }

    @Test
    public void clearDeliveredCancelsMatchingTags() {
        manager.notify("push|e1|p2", 1, new Notification());
        manager.notify("push|e9|p2", 1, new Notification());
        manager.notify("push|e1|p3", 1, new Notification());
        // The non-string 5 is ignored; with engine e1 only push|e1|p2 is cancelled, leaving two.
        call("clearDelivered", Map.of("projectIds", List.of("p2", 5), "engineId", "e1"));
        assertEquals(2, manager.getActiveNotifications().length);
        // Without an engine id every tag of p2 is cancelled, so push|e9|p2 goes as well and one is
        // left.
        call("clearDelivered", Map.of("projectIds", List.of("p2")));
        assertEquals(1, manager.getActiveNotifications().length);
    }

    @Test
    public void initialMessageOnceAndUnknownMethod() {
        Intent launch = new Intent(app, MainActivity.class).putExtra("obtario.push", true)
                .putExtra("obtario.push.projectId", "p1");
        // A second activity launched with push extras answers them to the first initial call.
        BinaryMessenger launched = (BinaryMessenger) Robolectric.buildActivity(MainActivity.class, launch).setup()
                .get().flutterEngine.components.messenger;
        Answer first = new Answer();
        launched.send("obtario/push", new MethodCall("initial", null), first);
        assertEquals(Map.of("projectId", "p1"), first.value);
        Answer second = new Answer();
        launched.send("obtario/push", new MethodCall("initial", null), second);
        // The initial message is handed out once; a second call answers null.
        assertNull(second.value);
        // An unknown method on the push channel answers notImplemented.
        assertTrue(call("nope", null).notImplemented);
    }
}
