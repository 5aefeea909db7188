/*
 * Answers named method calls for one of several channels, picked by the kind number given at
 * construction. The channels cover app and device facts, microphone and camera permissions,
 * biometric sign-in, opening a file in another app, installing a package file, saving a picture to
 * the gallery, and compressing a video. Each call is matched first on kind and then on its method
 * name, and unknown names get notImplemented. Most branches answer result once and return, but
 * biometric sign-in and compression hand result on to other code. The owner bridge supplies the
 * activity and package details, and nothing is kept between calls apart from the two final fields.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.obtario.v2.app.MainActivity;
import com.obtario.v2.app.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;

/** Answers platform method calls; {@code kind} selects which channel this instance serves. */
public final class PlatformCallHandler implements MethodCallHandler {
    /**
     * Picks the channel: 0 app facts, 1 permissions, 2 biometrics, 3 file preview, 4 install, 5
     * gallery save, and any other value video compression.
     */
    public final int kind;
    /**
     * Bridge that gives every branch its activity, and gives some of them package info and the
     * permission helpers.
     */
    public final HostBridge owner;

    public PlatformCallHandler(HostBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Dispatches on kind, then on call.method, and each case ends in a return, so none falls
     * through into the next. IOException is declared because getCanonicalPath in file preview, and
     * opening or writing the stream in gallery save, can throw it and neither branch catches it.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) throws IOException {
        switch (this.kind) {
            case 0: {
                Context context = (MainActivity) this.owner.activity;
                try {
                    String method = call.method;
                    switch (method) {
                        case "version":
                            // getPackageInfo can throw NameNotFoundException here and in
                            // installedAt and build; the catch below turns that into an
                            // unavailable error.
                            result.success(this.owner.getPackageInfo().versionName);
                            return;
                        case "request":
                            // request does nothing else and always succeeds with null.
                            result.success(null);
                            return;
                        case "installedAt":
                            PackageInfo packageInfo = this.owner.getPackageInfo();
                            // The XXX offset prints Z for UTC, so an install time of 0 ms gives
                            // 1970-01-01T00:00:00Z. Locale.US keeps the digits and pattern output
                            // the same on every device language.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            String format = simpleDateFormat.format(new Date(packageInfo.firstInstallTime));
                            result.success(format);
                            return;
                        case "build":
                            // The int cast keeps only the low 32 bits of the long version code;
                            // codes that fit in an int pass through unchanged.
                            result.success((int) this.owner.getPackageInfo().getLongVersionCode());
                            return;
                        case "os":
                            result.success("Android " + Build.VERSION.RELEASE);
                            return;
                        case "device":
                            // Smallest width does not change on rotation, so the answer stays the
                            // same in both orientations: 411 dp gives Android phone, while 600 dp
                            // or more, such as 800, gives Android tablet.
                            result.success(context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "Android tablet" : "Android phone");
                            return;
                        case "machine":
                            result.success(Build.MANUFACTURER + " " + Build.MODEL);
                            return;
                        case "supportDirectory":
                            result.success(context.getFilesDir().getAbsolutePath());
                            return;
                        default:
                            result.notImplemented();
                            return;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Error code unavailable carries the exception message and no details.
                    result.error("unavailable", e.getMessage(), null);
                    return;
                }
            }
            case 1: {
                String method = call.method;
                switch (method) {
                    case "askMicrophone":
                        // result is passed on to requestPermission together with a per-permission
                        // key, so this branch does not answer it here.
                        this.owner.requestPermission("android.permission.RECORD_AUDIO", "asked_microphone", result);
                        return;
                    case "askCamera":
                        this.owner.requestPermission("android.permission.CAMERA", "asked_camera", result);
                        return;
                    case "status":
                        String microphoneStatus = this.owner.checkPermission("android.permission.RECORD_AUDIO");
                        String cameraStatus = this.owner.checkPermission("android.permission.CAMERA");
                        // Two-entry map keyed microphone and camera, holding whatever status
                        // strings checkPermission returns for each.
                        KeyValuePair[] pairs = new KeyValuePair[2];
                        pairs[0] = new KeyValuePair("microphone", microphoneStatus);
                        pairs[1] = new KeyValuePair("camera", cameraStatus);
                        result.success(MapUtils.mapOf(pairs));
                        return;
                    case "openSettings":
                        Context context = (MainActivity) this.owner.activity;
                        // The package uri selects this app's own details page. Success is sent as
                        // soon as startActivity returns, not when the user comes back.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        result.success(null);
                        return;
                    default:
                        result.notImplemented();
                        return;
                }
            }
            case 2: {
                MainActivity activity = (MainActivity) this.owner.activity;
                String method = call.method;
                if (method.equals("availability")) {
                    BiometricManager biometricManager = new BiometricManager(new DefaultInjector(activity));
                    // Status 0 gives available true, type biometric and problem
                    // none; 1 and 12 give notAvailable; 11 gives notEnrolled; any other code gives
                    // other. Every non-zero status sets available false and type none.
                    int status = biometricManager.canAuthenticate(15);
                    boolean available = status == 0;
                    String type = available ? "biometric" : "none";
                    String problem;
                    if (status != 0) {
                        if (status == 1) {
                            problem = "notAvailable";
                        } else if (status != 11) {
                            problem = status != 12 ? "other" : "notAvailable";
                        } else {
                            problem = "notEnrolled";
                        }
                    } else {
                        problem = "none";
                    }
                    KeyValuePair[] pairs = new KeyValuePair[3];
                    pairs[0] = new KeyValuePair("available", Boolean.valueOf(available));
                    pairs[1] = new KeyValuePair("type", type);
                    pairs[2] = new KeyValuePair("problem", problem);
                    result.success(MapUtils.mapOf(pairs));
                    return;
                }
                if (!method.equals("authenticate")) {
                    result.notImplemented();
                    return;
                }
                Object arguments = call.arguments;
                // Arguments may be any value; a missing map or a reason that is not a string falls
                // back to Approve this request.
                Map map = arguments instanceof Map ? (Map) arguments : null;
                Object reasonValue = map != null ? map.get("reason") : null;
                String reason = reasonValue instanceof String ? (String) reasonValue : null;
                String description = reason == null ? "Approve this request" : reason;
                // Same check as availability, run before any view model or fragment is touched, so
                // an unusable device gets an error and no UI.
                if (new BiometricManager(new DefaultInjector(activity)).canAuthenticate(15) != 0) {
                    result.error("unavailable", "Biometrics cannot be used on this phone", null);
                    return;
                }
                Executor executor = ContextCompat.getMainExecutor(activity);
                // result goes into the callback stored on the activity's view model, so the
                // prompt's outcome is reported through that callback rather than in this method.
                AuthCallback authCallback = new AuthCallback(result);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                BiometricViewModel viewModel = (BiometricViewModel) new ViewModelProvider(activity).get(BiometricViewModel.class);
                viewModel.clientExecutor = executor;
                viewModel.clientCallback = authCallback;
                CharSequence title = "ObtaRio";
                String negativeText = "Not now";
                if (TextUtils.isEmpty(title)) {
                    Errors.illegalArgument("Title must be set and non-empty.");
                    return;
                }
                // When device credential is allowed for these authenticators, negative text must
                // be empty, and otherwise it must be non-empty. With Not now set, only the second
                // path lets the prompt continue.
                if (AuthenticatorUtils.isDeviceCredentialAllowed(15)) {
                    if (!TextUtils.isEmpty(negativeText)) {
                        Errors.illegalArgument("Negative text must not be set if device credential authentication is allowed.");
                        return;
                    }
                } else if (TextUtils.isEmpty(negativeText)) {
                    Errors.illegalArgument("Negative text must be set and non-empty.");
                    return;
                }
                PromptDetails promptInfo = new PromptDetails(description, 1);
                // A fragment transaction is needed below, so the prompt cannot start without a
                // fragment manager or after the activity's state was saved.
                if (fragmentManager == null) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                    return;
                }
                if (fragmentManager.isStateSaved()) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                    result.error("failed", "The prompt cannot start now", null);
                    return;
                }
                String fragmentTag = "androidx.biometric.BiometricFragment";
                // Reusing the fragment under the fixed tag keeps repeated calls from adding a
                // second one. A new fragment is committed and pending actions run at once so that
                // it is attached before getActivity is read below.
                BiometricFragment fragment = (BiometricFragment) fragmentManager.findFragmentByTag(fragmentTag);
                if (fragment == null) {
                    fragment = new BiometricFragment();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.add(0, fragment, fragmentTag);
                    transaction.commitInternal(true);
                    fragmentManager.execPendingActions(true);
                    fragmentManager.forcePostponedTransactions();
                }
                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                    return;
                }
                fragment.viewModel.promptInfo = promptInfo;
                // Below API 30 a placeholder crypto object is stored, and from 30 on none is.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    fragment.viewModel.cryptoObject = CryptoObjectUtils.createFakeCryptoObject();
                } else {
                    fragment.viewModel.cryptoObject = null;
                }
                // When the fragment manages the credential button, its negative text is replaced
                // by the password string resource; otherwise any earlier override is cleared.
                if (fragment.isManagingDeviceCredentialButton()) {
                    fragment.viewModel.negativeButtonTextOverride = fragment.getString(R.string.confirm_device_credential_password);
                } else {
                    fragment.viewModel.negativeButtonTextOverride = null;
                }
                // Three launch paths: the confirm-credential activity when the fragment manages
                // that button and the check with 255 fails; a 600 ms delayed prompt when
                // delayingPrompt is set; otherwise the prompt at once.
                if (fragment.isManagingDeviceCredentialButton() && new BiometricManager(new DefaultInjector(hostActivity)).canAuthenticate(255) != 0) {
                    fragment.viewModel.awaitingResult = true;
                    fragment.launchConfirmCredentialActivity();
                } else if (fragment.viewModel.delayingPrompt) {
                    fragment.handler.postDelayed(new ShowPromptRunnable(fragment), 600L);
                } else {
                    fragment.showPromptForAuthentication();
                }
                return;
            }
            case 3: {
                if (!call.method.equals("preview")) {
                    result.notImplemented();
                    return;
                }
                Object arguments = call.arguments;
                // The argument must be the path string itself, not a map.
                String path = arguments instanceof String ? (String) arguments : null;
                if (path == null) {
                    result.error("bad_args", "preview needs a path", null);
                    return;
                }
                File file = new File(path);
                Context context = (MainActivity) this.owner.activity;
                if (!file.exists()) {
                    result.error("missing", "The file is not there", null);
                    return;
                }
                // Canonical paths resolve .. segments and links, so the folder test below compares
                // real locations.
                String canonicalPath = file.getCanonicalPath();
                // Null folders are dropped, since getExternalCacheDir returns null when external
                // storage is not available.
                ArrayList dirs = ArrayUtils.filterNotNull(new File[]{context.getCacheDir(), context.getFilesDir(), context.getExternalCacheDir()});
                File shown = null;
                // Files already inside the app's own folders are shared in place.
                for (Object dir : dirs) {
                    // The trailing separator makes the match cover a whole folder: with a cache
                    // dir of /data/x/cache, /data/x/cache/a.mp4 matches but /data/x/cache2/a.mp4
                    // does not.
                    if (StringUtils.startsWith(canonicalPath, ((File) dir).getCanonicalPath() + File.separator, false)) {
                        shown = file;
                        break;
                    }
                }
                if (shown == null) {
                    try {
                        File parentFile = file.getParentFile();
                        String folder;
                        if (parentFile == null || (folder = parentFile.getName()) == null) {
                            folder = "shown";
                        }
                        File shareDir = new File(context.getCacheDir(), "obtario-share/".concat(folder));
                        shareDir.mkdirs();
                        File copy = new File(shareDir, file.getName());
                        FileUtils.copyTo(file, copy);
                        shown = copy;
                    } catch (Exception e) {
                        // Any failure while making the folder or copying leads to the failed error
                        // below.
                        shown = null;
                    }
                }
                if (shown == null) {
                    result.error("failed", "The file could not be prepared", null);
                    return;
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", shown);
                String mimeType = context.getContentResolver().getType(uri);
                if (mimeType == null) {
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    String name = file.getName();
                    Locale locale = Locale.US;
                    String extension = StringUtils.substringAfterLast(name, '.', "").toLowerCase(locale);
                    mimeType = singleton.getMimeTypeFromExtension(extension);
                    if (mimeType == null) {
                        mimeType = "*/*";
                    }
                }
                // Flag 1 grants the opening app read access to the uri, and the chooser lets the
                // user pick an app each time.
                Intent viewIntent = new Intent("android.intent.action.VIEW").setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // Success means the chooser was started, not that the file was opened.
                    context.startActivity(Intent.createChooser(viewIntent, null));
                    result.success(null);
                    return;
                } catch (ActivityNotFoundException e) {
                    result.error("no_app", "Nothing on this phone can show that file", null);
                    return;
                }
            }
            case 4: {
                if (!call.method.equals("install")) {
                    result.notImplemented();
                    return;
                }
                Object arguments = call.arguments;
                // The path arrives as a bare string, and the file is used where it is, with no
                // copy.
                String path = arguments instanceof String ? (String) arguments : null;
                Context context = (MainActivity) this.owner.activity;
                if (path == null) {
                    result.error("bad_args", "install needs a path", null);
                    return;
                }
                File file = new File(path);
                if (!file.exists()) {
                    result.error("missing", "The update is not there", null);
                    return;
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                // A VIEW intent with the package-archive type hands the file to an installer, with
                // the same read grant flag as file preview.
                Intent installIntent = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(installIntent);
                    result.success(null);
                    return;
                } catch (ActivityNotFoundException e) {
                    result.error("no_installer", "This phone has no installer", null);
                    return;
                } catch (SecurityException e) {
                    // A SecurityException from startActivity is reported as no_permission, and a
                    // missing installer as no_installer above.
                    result.error("no_permission", "Installing is not allowed", null);
                    return;
                }
            }
            case 5: {
                if (!call.method.equals("save")) {
                    result.notImplemented();
                    return;
                }
                Object arguments = call.arguments;
                Map map = arguments instanceof Map ? (Map) arguments : null;
                // name must be a string and bytes a byte array; anything else, or a non-map
                // argument, gives bad_args.
                Object nameValue = map != null ? map.get("name") : null;
                String name = nameValue instanceof String ? (String) nameValue : null;
                Object bytesValue = map != null ? map.get("bytes") : null;
                byte[] bytes = bytesValue instanceof byte[] ? (byte[]) bytesValue : null;
                if (name == null || bytes == null) {
                    result.error("bad_args", "save needs a name and bytes", null);
                    return;
                }
                Context context = (MainActivity) this.owner.activity;
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", name);
                Locale locale = Locale.US;
                // The type comes from the name's extension, so walk.png gives image/png, while an
                // extension with no known type falls back to image/jpeg.
                String extension = StringUtils.substringAfterLast(name, '.', "").toLowerCase(locale);
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeTypeFromExtension == null) {
                    mimeTypeFromExtension = "image/jpeg";
                }
                contentValues.put("mime_type", mimeTypeFromExtension);
                // From API 29 the picture is filed under Pictures/ObtaRio and marked pending
                // while its bytes are written; the flag is cleared after the stream closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put("relative_path", "Pictures/ObtaRio");
                    contentValues.put("is_pending", (Integer) 1);
                }
                try {
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uri == null) {
                        result.error("failed", "The gallery would not take the picture", null);
                        return;
                    }
                    OutputStream stream = context.getContentResolver().openOutputStream(uri);
                    if (stream == null) {
                        result.error("failed", "The picture could not be written", null);
                        return;
                    }
                    // On a write failure the stream is closed with that error attached and the
                    // error is rethrown. An IOException then leaves handle, because only
                    // SecurityException is caught below.
                    try {
                        stream.write(bytes);
                    } catch (Throwable e) {
                        CloseFinally.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    // Setting is_pending back to 0 makes the finished item visible to other apps;
                    // before API 29 no pending flag was set, so nothing is cleared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues pendingValues = new ContentValues();
                        pendingValues.put("is_pending", (Integer) 0);
                        context.getContentResolver().update(uri, pendingValues, null, null);
                    }
                    result.success(null);
                    return;
                } catch (SecurityException e) {
                    result.error("no_permission", "Saving pictures is not allowed", null);
                    return;
                }
            }
            default: {
                if (!call.method.equals("compress")) {
                    result.notImplemented();
                    return;
                }
                Object arguments = call.arguments;
                Map map = arguments instanceof Map ? (Map) arguments : null;
                Object pathValue = map != null ? map.get("path") : null;
                String path = pathValue instanceof String ? (String) pathValue : null;
                if (path == null) {
                    result.error("bad_args", "compress needs a path", null);
                    return;
                }
                MainActivity activity = (MainActivity) this.owner.activity;
                File file = new File(path);
                // Unlike the other branches, a missing file is answered with success and null, not
                // an error.
                if (!file.exists()) {
                    result.success(null);
                    return;
                }
                // Size, dimensions and duration are gathered first and passed on together with
                // result, so answering the call is left to transcodeWithFallback.
                long length = file.length();
                KeyValuePair videoSize = VideoTranscoder.getVideoSize(activity, file);
                int width = ((Number) videoSize.first).intValue();
                int height = ((Number) videoSize.second).intValue();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                double seconds;
                try {
                    retriever.setDataSource(activity, Uri.fromFile(file));
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    Long parsed;
                    // A duration of 4500 gives 4.5 seconds; a missing or non-numeric value gives
                    // 0, as does any exception thrown while reading.
                    seconds = ((duration == null || (parsed = StringUtils.toLongOrNull(duration)) == null) ? 0L : parsed.longValue()) / 1000.0d;
                } catch (Exception e) {
                    seconds = 0.0d;
                } finally {
                    // The retriever is released in every case, including when setDataSource
                    // throws.
                    retriever.release();
                }
                VideoTranscoder.transcodeWithFallback(result, activity, file, length, width, height, seconds, 0);
                return;
            }
        }
    }
}
