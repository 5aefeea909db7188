/*
 * Robolectric unit tests that build the app's small classes directly and check what each one does,
 * using JUnit assertions. Robolectric supplies the Android classes used here, such as Parcel,
 * Intent, MediaMuxer and MediaFormat, so the tests run on the JVM. Each test makes its own
 * objects, but Blocklist.payloads is reached statically, so the entry one test adds stays there
 * for any later test in the same class loader.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.Closeable;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnnamedClassesTest {
    @Test
    public void hexEncoderWritesTwoDigitsPerByte() throws Exception {
        StringBuilder sb = new StringBuilder();
        // Only the first 3 bytes are encoded: 0 gives "00", 15 gives "0f" and 0xa5 gives "a5". The
        // fourth byte, 1, must not show up in the output.
        new HexEncoder(new CharAlphabet("0123456789abcdef".toCharArray())).appendHex(sb, new byte[]{0, 15, (byte) 0xa5, 1}, 3);
        assertEquals("000fa5", sb.toString());
    }

    @Test
    public void seekableStreamSeeksBackAndForth() throws Exception {
        SeekableByteOrderedDataInputStream in = new SeekableByteOrderedDataInputStream(new byte[]{10, 11, 12, 13, 14});
        // Reading after seekTo(3) gives the element at index 3, which is 13. Seeking back to 1
        // then reads 11 and leaves position one past it, at 2.
        in.seekTo(3);
        assertEquals(13, in.read());
        in.seekTo(1);
        assertEquals(11, in.read());
        assertEquals(2, in.position);
    }

    @Test
    public void mp4MuxerWritesOnlyBetweenStartAndRelease() throws Exception {
        File out = File.createTempFile("walk", ".mp4");
        Mp4Muxer muxer = new Mp4Muxer(MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4, out.getPath(), true);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 16, 16);
        assertFalse(muxer.isFormatReady(format));
        muxer.setCodecSpecificData(new byte[]{0, 0, 0, 1});
        assertTrue(muxer.isFormatReady(format));
        int track = muxer.addTrack(format);
        assertEquals(ByteBuffer.wrap(new byte[]{0, 0, 0, 1}), format.getByteBuffer("csd-0"));
        muxer.start();
        // Once start has run, addTrack gives -1 instead of adding a track.
        assertEquals(-1, muxer.addTrack(format));
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // A 4-byte sample at offset 0 and time 0, marked as a key frame.
        info.set(0, 4, 0, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        muxer.writeSampleData(track, ByteBuffer.wrap(new byte[]{1, 2, 3, 4}), info);
        muxer.release();
        // release must clear the platform muxer, set stopped and leave a non-empty file.
        assertNull(muxer.muxer);
        assertTrue(muxer.stopped);
        assertTrue(out.length() > 0);
    }

    @Test
    public void mapEqualityComparesEntries() {
        Map<String, Integer> map = new HashMap<>(Map.of("a", 1));
        // Maps with the same entries must be equal even when one is a HashMap and the other a
        // TreeMap. A List must never equal a map.
        assertTrue(MapEquality.mapsEqual(map, new TreeMap<>(Map.of("a", 1))));
        assertFalse(MapEquality.mapsEqual(map, Map.of("a", 2)));
        assertFalse(MapEquality.mapsEqual(map, List.of("a")));
    }

    @Test
    public void cameraInteropConfigsWithEqualTimeoutsAreEqual() {
        // 5_000_000_000 is beyond int range, so it needs the L suffix. Equal timeouts must give
        // equal configs and equal hash codes.
        CameraInteropConfig config = new CameraInteropConfig(null, null, new RetryTimeout(5_000_000_000L));
        CameraInteropConfig same = new CameraInteropConfig(null, null, new RetryTimeout(5_000_000_000L));
        assertEquals(config, same);
        assertEquals(config.hashCode(), same.hashCode());
        assertNotEquals(config, new CameraInteropConfig(null, null, new RetryTimeout(1L)));
    }

    @Test
    public void cacheValidatorRefreshesWithinAnHourOfExpiry() {
        CacheValidator validator = new CacheValidator(new TimeSource() {});
        long now = System.currentTimeMillis() / 1000;
        // An empty token must be refreshed even with a full day (86400 s) left.
        assertTrue(validator.needsRefresh(new TokenEntry("", now, 86400)));
        // 3599 s is inside the one-hour (3600 s) window, so a refresh is needed. 3700 s is outside
        // it, so none is.
        assertTrue(validator.needsRefresh(new TokenEntry("t", now, 3599)));
        assertFalse(validator.needsRefresh(new TokenEntry("t", now, 3700)));
    }

    @Test
    public void sharedCacheHandsOutOneInstance() {
        assertSame(SharedCache.getInstance(), SharedCache.getInstance());
    }

    @Test
    public void closeableStoreClosesCloseables() {
        boolean[] closed = {false};
        CloseableStore.closeWithoutException((Closeable) () -> closed[0] = true);
        CloseableStore.closeWithoutException("not closeable");
        assertTrue(closed[0]);
    }

    @Test
    public void gmsTaskCallCompletesItsTask() {
        TaskSource ok = new TaskSource();
        RemoteCall answer = (client, source) -> source.setResult("done by " + client);
        // The outer ApiCallSpec wraps an inner one that holds the RemoteCall. doExecute must reach
        // that call and complete the task with the lambda's string.
        new GmsTaskCall(0, new ApiCallSpec(false, new ApiCallSpec(false, null, answer), null), ok, null)
                .doExecute(new ClientConnection("service"));
        assertEquals("done by service", ok.task.getResult());

        TaskSource failed = new TaskSource();
        HostBridge bridge = new HostBridge(null);
        RemoteCall refuse = (client, source) -> {
            throw new RemoteException("gone");
        };
        GmsTaskCall call = new GmsTaskCall(0, new ApiCallSpec(false, new ApiCallSpec(false, null, refuse), null), failed, null);
        // Registering puts the TaskSource in bridge.taskMap. After the RemoteException, the task
        // must fail with a StatusException of code 19, and the entry must be gone.
        call.registerListener(bridge, true);
        assertTrue(bridge.taskMap.containsKey(failed));
        call.doExecute(new ClientConnection(null));
        assertEquals(19, ((StatusException) failed.task.getException()).getStatusCode());
        assertFalse(bridge.taskMap.containsKey(failed));
    }

    @Test
    public void castFilterDropsBlockedItemsAndEmitsOnRequest() {
        ItemSource source = new ItemSource(2048);
        CastFilter filter = new CastFilter(source);
        Blocklist.payloads.add("blocked");
        // With "blocked" in the static blocklist, transform drops that item by returning null and
        // passes others back as the same object. A filter over an ItemSource of capacity 0 still
        // returns non-null for it.
        assertNull(filter.transform(new Item("blocked")));
        Item kept = new Item("kept");
        assertSame(kept, filter.transform(kept));
        assertNotNull(new CastFilter(new ItemSource(0)).transform(new Item("blocked")));
        source.buffer.addAll(List.of(1, 2, 3));
        List<Object> received = new ArrayList<>();
        // Three items are buffered, but a request for 2 must deliver only the first two, in order.
        filter.request(2, received::add);
        assertEquals(List.of(1, 2), received);
    }

    @Test
    public void privateFramesEqualByOwnerAndData() {
        PrivateFrame frame = new PrivateFrame("owner", new byte[]{1});
        // Equality and hashCode must compare the byte contents, not array identity. toString shows
        // only the owner.
        assertEquals(frame, new PrivateFrame("owner", new byte[]{1}));
        assertEquals(frame.hashCode(), new PrivateFrame("owner", new byte[]{1}).hashCode());
        assertNotEquals(frame, new PrivateFrame("owner", new byte[]{2}));
        assertEquals("PRIV: owner=owner", frame.toString());
    }

    @Test
    public void sampleFormatsAcceptOnlyStorableEntries() {
        assertTrue(SampleFormats.isSupportedFormat(new LocationEntry(1f, 2f)));
        // 4294967295 is the largest unsigned 32-bit value and is accepted. One more, 4294967296,
        // is rejected.
        assertTrue(SampleFormats.isSupportedFormat(new TimestampEntry(1, 4294967295L)));
        assertFalse(SampleFormats.isSupportedFormat(new TimestampEntry(1, 4294967296L)));
        assertTrue(SampleFormats.isSupportedFormat(new KeyValueEntry("k", new byte[0], 23)));
        assertFalse(SampleFormats.isSupportedFormat(new KeyValueEntry("k", new byte[0], 2)));
    }

    @Test
    public void activityResultDataSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new ActivityResultData(7, -1, new Intent("walk")).writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 after writing; otherwise reading would start at the end
        // of the data.
        parcel.setDataPosition(0);
        ActivityResultData read = ActivityResultData.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.requestCode);
        assertEquals(-1, read.resultCode);
        assertEquals("walk", read.intent.getAction());
    }
}
