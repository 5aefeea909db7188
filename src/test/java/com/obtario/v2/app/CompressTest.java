/*
 * Sends compress calls through the obtario/compress channel of a started MainActivity and polls
 * for the answer, which the transformer gives on the main looper from its own thread. Inputs are a
 * single 16-byte MP4 header box: with 'f' it stays an ftyp box and transcoding succeeds, while 'x'
 * spoils the box type and every resolution fails. TranscodeAttemptListener is also driven
 * directly, checking that an error moves to the next resolution and that an error on the last one
 * answers failed.
 */
package com.obtario.v2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BinaryMessenger;
import unnamed.MethodCall;
import unnamed.VideoTranscoder;
import unnamed.TranscodeAttemptListener;

@RunWith(RobolectricTestRunner.class)
public class CompressTest {
    private MainActivity activity;
    private BinaryMessenger messenger;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = (BinaryMessenger) activity.flutterEngine.components.messenger;
    }

    private File video(String brand) throws Exception {
        File file = new File(activity.getFilesDir(), "walk.mp4");
        // Length 16, box type ftyp, major brand isom, then the minor version.
        byte[] box = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
        // Only the first character is used; it overwrites the first letter of the box type.
        box[4] = (byte) brand.charAt(0);
        Files.write(file.toPath(), box);
        return file;
    }

    private Answer compress(Object arguments) throws Exception {
        Answer answer = new Answer();
        messenger.send("obtario/compress", new MethodCall("compress", arguments), answer);
        return await(answer);
    }

    /** The transformer works on its own thread and answers on the main looper. */
    private static Answer await(Answer answer) throws InterruptedException {
        // Up to 500 rounds 10 ms apart, about five seconds plus idling time; an answer still
        // unanswered after that is returned as is.
        for (int i = 0; i < 500 && !answer.answered; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer;
    }

    @Test
    public void compressAnswersTheOutputFile() throws Exception {
        File input = video("f");
        Answer answer = compress(Map.of("path", input.getPath()));
        File out = new File((String) answer.value);
        // The output is an .mp4 in the cache directory, and for this header-only input it has the
        // input's length.
        assertEquals(activity.getCacheDir(), out.getParentFile());
        assertTrue(out.getName().endsWith(".mp4"));
        assertEquals(input.length(), out.length());
    }

    @Test
    public void everyResolutionFailingAnswersAnError() throws Exception {
        Answer answer = compress(Map.of("path", video("x").getPath()));
        assertEquals("failed", answer.errorCode);
        // Each failed attempt deletes its partial output, so nothing is left in the cache after
        // the last resolution fails.
        assertEquals(0, activity.getCacheDir().list().length);
    }

    @Test
    public void anErrorMovesToTheNextResolutionUntilTheLast() throws Exception {
        File input = video("f");
        Answer retried = new Answer();
        // Attempt 0 erroring starts attempt 1 on the same valid input, which succeeds, so the
        // retried answer carries an .mp4 path.
        new TranscodeAttemptListener(new File(activity.getCacheDir(), "a.mp4"), activity, retried, input.length(), 0, 0, 0, 0, input)
                .onError(null, new Exception("no encoder"));
        assertTrue(((String) await(retried).value).endsWith(".mp4"));
        Answer last = new Answer();
        new TranscodeAttemptListener(new File(activity.getCacheDir(), "b.mp4"), activity, last, 0, 0, 0, 0,
                VideoTranscoder.resolutionHeights.length - 1, input).onError(null, new Exception("no encoder"));
        assertEquals("failed", last.errorCode);
    }

    @Test
    public void missingPathOrFile() throws Exception {
        // A map without path is refused as bad_args. A path to no file is answered, but with a
        // null value.
        assertEquals("bad_args", compress(Map.of()).errorCode);
        Answer missing = compress(Map.of("path", "/nowhere.mp4"));
        assertTrue(missing.answered);
        assertNull(missing.value);
    }
}
