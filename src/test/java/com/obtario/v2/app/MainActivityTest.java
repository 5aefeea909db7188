/*
 * Starts MainActivity and checks through its engine's messenger that the app channel answers the
 * os method with Android 15 and that a handler is registered for each named channel. Only
 * containment is asserted, so channels beyond the listed ones don't fail the test.
 */
package com.obtario.v2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BinaryMessenger;
import unnamed.MethodCall;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startWiresEveryChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = (BinaryMessenger) activity.flutterEngine.components.messenger;
        Answer answer = new Answer();
        messenger.send("obtario/app", new MethodCall("os", null), answer);
        assertEquals("Android 15", answer.value);
        assertTrue(messenger.handlers.keySet().containsAll(java.util.List.of("obtario/permissions",
                "obtario/biometrics", "obtario/preview", "obtario/install", "obtario/gallery",
                "obtario/compress", "obtario/push")));
        // Prints the registered channel names to the test output as a listing; it asserts nothing.
        System.out.println("Started with channels " + messenger.handlers.keySet());
    }
}
