/*
 * The push side of the app: the "obtario/push" channel with its PushMethodHandler, the live
 * instance that the push service and the reply receiver send through, and the count of started
 * activities that tells whether the app is in the foreground. The launch intent's push payload is
 * kept as the initial data that Dart asks for once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obtario.v2.app.MainActivity;

public final class PushPlugin implements Application.ActivityLifecycleCallbacks {
    public static PushPlugin instance;
    public static int foregroundCount;
    public final Object channel;
    public final Object activity;
    public Object pendingResult;
    public Object initialData;

    public PushPlugin(MainActivity activity, BinaryMessenger messenger) {
        this.activity = activity;
        DartChannel dartChannel = new DartChannel(messenger, "obtario/push");
        dartChannel.setMethodCallHandler(new PushMethodHandler(this));
        this.channel = dartChannel;
        this.initialData = PushIntents.readPayload(activity.getIntent());
        activity.registerActivityLifecycleCallbacks(this);
        instance = this;
    }

    /** Notifications were allowed: ask for the token, which reaches Dart as "token". */
    public void onPermissionGranted() {
        finishRegistration();
    }

    public void finishRegistration() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushMethodHandler(this));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        foregroundCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        foregroundCount--;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (instance == this) instance = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
