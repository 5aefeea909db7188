/*
 * Exercises the app, permissions, preview, install and gallery channels of a freshly started
 * MainActivity. It sends method calls through the messenger and reads each Answer, along with the
 * intents and content-resolver inserts the shadows record. FileProvider's cached roots are cleared
 * before each activity starts. Errors are checked by code: bad_args for unusable arguments,
 * missing for absent files, no_permission when the gallery refuses a write, and notImplemented for
 * unknown methods.
 */
package com.obtario.v2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BinaryMessenger;
import unnamed.MethodCall;

@RunWith(RobolectricTestRunner.class)
public class PlatformCallsTest {
    private MainActivity activity;
    private BinaryMessenger messenger;

    @Before
    public void startApp() throws Exception {
        // FileProvider keeps its roots in a static cache, while each test has its own data folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is read by reflection with a null receiver; the test
        // setup depends on the library keeping that field name.
        roots.setAccessible(true);
        ((Map) roots.get(null)).clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = (BinaryMessenger) activity.flutterEngine.components.messenger;
    }

    private Answer call(String channel, String method, Object arguments) {
        Answer answer = new Answer();
        messenger.send(channel, new MethodCall(method, arguments), answer);
        return answer;
    }

    @Test
    public void appFacts() throws Exception {
        // A first-install time of 0 is the epoch, which installedAt formats as the UTC instant
        // 1970-01-01T00:00:00Z.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).firstInstallTime = 0;
        assertEquals("1970-01-01T00:00:00Z", call("obtario/app", "installedAt", null).value);
        assertEquals("1.0", call("obtario/app", "version", null).value);
        assertEquals(1, call("obtario/app", "build", null).value);
        // Only that request answers is checked, not its value.
        assertTrue(call("obtario/app", "request", null).answered);
        assertEquals("Android phone", call("obtario/app", "device", null).value);
        // Only a space is required of the machine string, not an exact value.
        assertTrue(((String) call("obtario/app", "machine", null).value).contains(" "));
        assertEquals(activity.getFilesDir().getAbsolutePath(), call("obtario/app", "supportDirectory", null).value);
    }

    @Test
    @Config(qualifiers = "sw800dp")
    public void tabletBySmallestWidth() {
        assertEquals("Android tablet", call("obtario/app", "device", null).value);
    }

    @Test
    public void unknownMethodOnEveryKind() {
        for (String channel : new String[]{"obtario/app", "obtario/permissions", "obtario/biometrics",
                "obtario/preview", "obtario/install", "obtario/gallery", "obtario/compress"}) {
            // The channel name is the assertion message, so a failure names the channel that
            // answered otherwise.
            assertTrue(channel, call(channel, "nope", null).notImplemented);
        }
    }

    @Test
    public void permissionsAskAndReport() {
        // Both permissions start denied in a fresh environment.
        assertEquals(Map.of("microphone", "denied", "camera", "denied"), call("obtario/permissions", "status", null).value);
        Answer camera = call("obtario/permissions", "askCamera", null);
        // askCamera stays unanswered until the permission result arrives for its request code.
        assertFalse(camera.answered);
        // 4101 is the camera request code and 4102 the microphone one; onRequestPermissionsResult
        // must be called with the same code for the waiting answer to be given.
        assertEquals(4101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The asked_camera flag is stored in obtario_permissions when asking, before any result.
        assertTrue(activity.getSharedPreferences("obtario_permissions", 0).getBoolean("asked_camera", false));
        // A grant result of 0 is PERMISSION_GRANTED, so the camera answer is granted.
        activity.onRequestPermissionsResult(4101, new String[]{"android.permission.CAMERA"}, new int[]{0});
        assertEquals("granted", camera.value);

        Answer microphone = call("obtario/permissions", "askMicrophone", null);
        assertEquals(4102, shadowOf(activity).getLastRequestedPermission().requestCode);
        // An empty grant array answers denied.
        activity.onRequestPermissionsResult(4102, new String[]{"android.permission.RECORD_AUDIO"}, new int[0]);
        assertEquals("denied", microphone.value);

        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        // Once the permission is held, askCamera answers granted at once, with no new request.
        assertEquals("granted", call("obtario/permissions", "askCamera", null).value);
        assertEquals("granted", ((Map) call("obtario/permissions", "status", null).value).get("camera"));

        call("obtario/permissions", "openSettings", null);
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // Settings open on the app's own details page, named by a package: URI.
        assertEquals("package:com.obtario.v2.app", settings.getDataString());
    }

    @Test
    public void previewSharesAFileThroughTheProvider() throws Exception {
        // The file is in a temporary folder outside the app's own directories.
        File outside = new File(Files.createTempDirectory("walks").toFile(), "a.mp4");
        Files.write(outside.toPath(), new byte[]{1, 2, 3});
        Answer answer = call("obtario/preview", "preview", outside.getPath());
        assertTrue(answer.answered);
        assertNull(answer.errorCode);
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.obtario.v2.app.fileprovider/cache/obtario-share/" + outside.getParentFile().getName() + "/a.mp4",
                view.getDataString());
        assertEquals("video/mp4", view.getType());
        assertTrue(new File(activity.getCacheDir(), "obtario-share/" + outside.getParentFile().getName() + "/a.mp4").exists());
    }

    @Test
    public void previewErrors() {
        // A map is refused as bad_args, because preview takes the path itself as its argument.
        assertEquals("bad_args", call("obtario/preview", "preview", Map.of("path", "x")).errorCode);
        // A string path to no file answers missing.
        assertEquals("missing", call("obtario/preview", "preview", "/nowhere/a.mp4").errorCode);
    }

    @Test
    public void installHandsTheFileToAnInstaller() throws Exception {
        File update = new File(activity.getFilesDir(), "update.apk");
        Files.write(update.toPath(), new byte[]{1});
        Answer answer = call("obtario/install", "install", update.getPath());
        // The error message is the assertion message, so a failure shows why install refused.
        assertNull(answer.errorMessage, answer.errorCode);
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the read-URI-permission bit is compared, so other flags on the intent don't matter.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("bad_args", call("obtario/install", "install", null).errorCode);
        assertEquals("missing", call("obtario/install", "install", "/nowhere.apk").errorCode);
    }

    @Test
    public void saveWritesToTheGallery() throws Exception {
        // A save with a name but no bytes is refused.
        Answer bad = call("obtario/gallery", "save", Map.of("name", "walk.png"));
        assertEquals("bad_args", bad.errorCode);
        Answer saved = call("obtario/gallery", "save", Map.of("name", "walk.png", "bytes", new byte[]{7, 8}));
        assertNull(saved.errorMessage, saved.errorCode);
        // The first recorded insert carries the values the save wrote: a MIME type from the .png
        // name and a relative path under Pictures/.
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", values.getAsString("mime_type"));
        assertTrue(values.getAsString("relative_path").startsWith("Pictures/"));
    }

    /** A gallery that refuses every write. */
    public static class RefusingGallery extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Every insert throws SecurityException, which the save answers as no_permission.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { throw new SecurityException("refused"); }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void refusedSaveAnsweredNoPermission() {
        // Registered under MediaStore's authority, so the activity's resolver reaches this
        // provider for the save.
        Robolectric.setupContentProvider(RefusingGallery.class, MediaStore.AUTHORITY);
        assertEquals("no_permission", call("obtario/gallery", "save", Map.of("name", "walk.xyz", "bytes", new byte[]{7})).errorCode);
    }
}
