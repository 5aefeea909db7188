/*
 * Hosts the Flutter engine and wires three app-side handlers onto its messenger: permissions,
 * intents and push. configureFlutterEngine creates the handlers and passes them the launch intent.
 * onNewIntent then gives each later intent to the intent handler and, when the intent carries a
 * push payload, sends it to Dart as "opened". onRequestPermissionsResult routes system permission
 * results by request code to whichever handler holds a pending result. The handler fields stay
 * null until configureFlutterEngine runs, so both callbacks check them before use.
 */
package com.obtario.v2.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

import unnamed.BinaryMessenger;
import unnamed.DartChannel;
import unnamed.EngineComponents;
import unnamed.FlutterActivity;
import unnamed.FlutterEngine;
import unnamed.FlutterFragment;
import unnamed.GeneratedPluginRegistrant;
import unnamed.IntentHandler;
import unnamed.MethodResult;
import unnamed.PermissionHandler;
import unnamed.PermissionResult;
import unnamed.PushIntents;
import unnamed.PushMap;
import unnamed.PushPlugin;

/**
 * Activity principal: registra los plugins generados y los handlers propios de la app
 * (permisos, intents y push).
 */
public final class MainActivity extends FlutterActivity {
    /**
     * Set in configureFlutterEngine; onRequestPermissionsResult resolves its pendingResult for
     * request codes 4101 and 4102.
     */
    public PermissionHandler permissionHandler;
    /**
     * Receives the launch intent in configureFlutterEngine and every later intent from
     * onNewIntent.
     */
    public IntentHandler intentHandler;

    /** Referencia retenida para poder despachar los taps en push desde onNewIntent. */
    public PushPlugin pushPlugin;

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        EngineComponents engineComponents = flutterEngine.components;
        // When the field is unset, the fragment tagged "flutter_fragment" is looked up so the
        // host-engine check below can still read its delegate.
        FlutterFragment flutterFragment = this.flutterFragment;
        if (flutterFragment == null) {
            flutterFragment = (FlutterFragment) getSupportFragmentManager().findFragmentByTag("flutter_fragment");
        }
        // Registra los plugins salvo que el engine venga del host.
        if (flutterFragment == null || !flutterFragment.delegate.isFlutterEngineFromHost) {
            GeneratedPluginRegistrant.registerWith(flutterEngine);
        }
        BinaryMessenger binaryMessenger = (BinaryMessenger) engineComponents.messenger;
        this.permissionHandler = new PermissionHandler(this, binaryMessenger);
        this.intentHandler = new IntentHandler(this, binaryMessenger);
        // The launch intent is handled as soon as the handler exists; intents that arrive later
        // come through onNewIntent.
        this.intentHandler.handleIntent(getIntent());
        // Push: tokens, taps y permiso de notificaciones.
        this.pushPlugin = new PushPlugin(this, binaryMessenger);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent(intent) para que futuros getIntent() vean el intent más reciente.
        setIntent(intent);
        // Null when an intent arrives before the engine is configured; the intent is then not
        // handled here.
        if (this.intentHandler != null) {
            this.intentHandler.handleIntent(intent);
        }
        // Push: reenviar el tap en la notificación por el canal de push.
        if (this.pushPlugin != null) {
            PushMap payload = PushIntents.readPayload(intent);
            if (payload != null) {
                // The intent is the same object that setIntent stored above, so removing the extra
                // also removes it from what getIntent returns.
                intent.removeExtra("obtario.push");
                ((DartChannel) this.pushPlugin.channel).invoke("opened", payload, null);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        PermissionHandler permissionHandler = this.permissionHandler;
        if (permissionHandler != null) {
            String permission = null;
            // Maps the request code to its permission: 4101 is the camera and 4102 the microphone.
            // Any other code leaves permission null and skips the permission handler entirely.
            if (requestCode != 4101) {
                if (requestCode == 4102) {
                    permission = "android.permission.RECORD_AUDIO";
                }
            } else {
                permission = "android.permission.CAMERA";
            }
            if (permission != null) {
                // Only the first entry is checked, and an empty results array counts as denied.
                boolean granted = results.length != 0 && results[0] == PackageManager.PERMISSION_GRANTED;
                String status = granted ? "granted" : "denied";
                PermissionResult pendingResult = (PermissionResult) permissionHandler.pendingResult;
                if (pendingResult != null) {
                    pendingResult.report(status);
                }
                // Cleared after reporting, so a repeated callback for the same code reports
                // nothing.
                permissionHandler.pendingResult = null;
                if (!granted) {
                    MainActivity activity = (MainActivity) permissionHandler.activity;
                    int sdk = Build.VERSION.SDK_INT;
                    // On SDK levels below 33, the notifications permission skips the rationale
                    // lookup; camera and microphone always reach it.
                    if (sdk >= Build.VERSION_CODES.TIRAMISU || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                        if (sdk >= Build.VERSION_CODES.S_V2) {
                            activity.shouldShowRequestPermissionRationale(permission);
                        } else if (sdk == Build.VERSION_CODES.S) {
                            // On SDK 31 the lookup goes through the application's PackageManager
                            // by reflection, and each of the three reflection failures falls back
                            // to the activity's own method.
                            try {
                                PackageManager packageManager = activity.getApplication().getPackageManager();
                                java.lang.reflect.Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
                                ((Boolean) method.invoke(packageManager, new Object[]{permission})).getClass();
                            } catch (NoSuchMethodException e) {
                                activity.shouldShowRequestPermissionRationale(permission);
                            } catch (InvocationTargetException e) {
                                activity.shouldShowRequestPermissionRationale(permission);
                            } catch (IllegalAccessException e) {
                                activity.shouldShowRequestPermissionRationale(permission);
                            }
                        } else {
                            activity.shouldShowRequestPermissionRationale(permission);
                        }
                    }
                }
            }
        }
        // Push: resolver la petición de permiso pendiente (código 9001).
        PushPlugin push = this.pushPlugin;
        // This check does not depend on the permission mapping above, so request code 9001 is
        // handled here even though permission stayed null.
        if (push != null && requestCode == 9001) {
            MethodResult pendingPush = (MethodResult) push.pendingResult;
            if (pendingPush != null) {
                // Cleared before success is called, so the pending Dart call is answered only
                // once.
                push.pendingResult = null;
                boolean granted = results.length != 0 && results[0] == PackageManager.PERMISSION_GRANTED;
                // onPermissionGranted runs before Dart receives true.
                if (granted) push.onPermissionGranted();
                pendingPush.success(granted);
            }
        }
    }
}
