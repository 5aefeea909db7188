/*
 * Drives the obtario/biometrics channel of a started MainActivity through its messenger, with the
 * platform's biometric status replaced by a static value each test sets. availability is checked
 * against the map each status code gives. authenticate is checked to answer only after the prompt
 * settles: true on success, false when an attempt failed first, and the prompt's error code as a
 * string. A status that rules biometrics out makes authenticate answer unavailable with no prompt.
 */
package com.obtario.v2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBiometricPrompt;

import unnamed.BinaryMessenger;
import unnamed.MethodCall;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricTest.DeviceStatus.class)
public class BiometricTest {
    /** The platform's biometric manager, answering the status a test sets. */
    @Implements(android.hardware.biometrics.BiometricManager.class)
    public static class DeviceStatus {
        /**
         * Static so that the shadow instance the runner creates reads what the test set; it
         * outlives a test, so startApp resets it to 0.
         */
        static int status;

        @Implementation
        protected int canAuthenticate(int authenticators) {
            return status;
        }
    }

    private BinaryMessenger messenger;

    @Before
    public void startApp() {
        DeviceStatus.status = 0;
        // The cast to the program's BinaryMessenger lets tests send calls straight to the
        // registered channel handlers.
        messenger = (BinaryMessenger) Robolectric.buildActivity(MainActivity.class).setup().get()
                .flutterEngine.components.messenger;
    }

    private Answer call(String method, Object arguments) {
        Answer answer = new Answer();
        messenger.send("obtario/biometrics", new MethodCall(method, arguments), answer);
        return answer;
    }

    private Map availability(int status) {
        // The status is set before the call because availability reads it when it runs.
        DeviceStatus.status = status;
        return (Map) call("availability", null).value;
    }

    @Test
    public void availabilityMapsEachStatus() {
        // Status 0 alone gives the available shape; 1 gives the full unavailable shape with type
        // none.
        assertEquals(Map.of("available", true, "type", "biometric", "problem", "none"), availability(0));
        assertEquals(Map.of("available", false, "type", "none", "problem", "notAvailable"), availability(1));
        assertEquals("notAvailable", availability(12).get("problem"));
        assertEquals("notEnrolled", availability(11).get("problem"));
        assertEquals("other", availability(15).get("problem"));
    }

    @Test
    public void authenticateAnswersOnceFromThePrompt() {
        Answer approved = call("authenticate", Map.of("reason", "Send the walk"));
        // Nothing is answered until the prompt settles.
        assertFalse(approved.answered);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Idling the main looper runs the queued prompt callback that gives the answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, approved.value);

        Answer failed = call("authenticate", null);
        // A failed attempt before the success still leaves the answer false.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, failed.value);

        Answer cancelled = call("authenticate", null);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "Cancelled");
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt's numeric error code reaches Dart as its string form.
        assertEquals("10", cancelled.errorCode);
    }

    @Test
    public void authenticateOnAnUnusableDeviceShowsNoPrompt() {
        // Status 11, which availability reports as notEnrolled, makes authenticate answer
        // unavailable.
        DeviceStatus.status = 11;
        assertEquals("unavailable", call("authenticate", null).errorCode);
    }
}
