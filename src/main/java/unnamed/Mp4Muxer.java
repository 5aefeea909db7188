/*
 * Wraps MediaMuxer to write one output file, creating it on the first addTrack and guarding the
 * lifecycle calls with started and stopped flags. When the codec needs codec-specific data,
 * isFormatReady reports a format as not ready until it carries csd-0 or bytes arrive through
 * setCodecSpecificData, and those bytes are then injected into formats that lack csd-0. The
 * expected order is addTrack, start, writeSampleData, then release. After a release that follows
 * start, addTrack, start and writeSampleData do nothing.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Mp4Muxer implements Muxer {

    public MediaMuxer muxer;
    public boolean started, stopped;
    public boolean codecSpecificDataReceived;
    public byte[] codecSpecificData;
    public final boolean codecSpecificDataNeeded;
    public final int outputFormat;
    public final String outputPath;

    public Mp4Muxer(int format, String path, boolean needsCodecSpecificData) {
        path.getClass();
        this.outputPath = path;
        this.codecSpecificDataNeeded = needsCodecSpecificData;
        this.outputFormat = format;
    }

    @Override
    public final void setCodecSpecificData(byte[] data) {
        if (!codecSpecificDataNeeded) {
            return;
        }
        codecSpecificDataReceived = true;
        codecSpecificData = data;
    }

    @Override
    public final boolean isFormatReady(MediaFormat mediaFormat) {
        mediaFormat.getClass();
        return !codecSpecificDataNeeded || mediaFormat.containsKey("csd-0") || codecSpecificDataReceived;
    }

    @Override
    public final int addTrack(MediaFormat mediaFormat) throws IOException {
        mediaFormat.getClass();
        // Tracks can be added only before start; -1 tells the caller the track was rejected.
        if (started || stopped){
            return -1;
        }
        if (muxer == null) {
            muxer = new MediaMuxer(outputPath, outputFormat);
        }
        if (codecSpecificDataNeeded && !mediaFormat.containsKey("csd-0") && (codecSpecificData != null)) {
            mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(codecSpecificData));
        }
        MediaMuxer mediaMuxer = muxer;
        mediaMuxer.getClass();
        return mediaMuxer.addTrack(mediaFormat);
    }

    @Override
    public final void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        bufferInfo.getClass();
        // Samples that arrive before start or after release are dropped silently.
        if (!started || stopped) return;
        MediaMuxer mediaMuxer = muxer;
        if (mediaMuxer != null) mediaMuxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
    }

    @Override
    public final void release() {
        try {
            // If the muxer never started, stop is skipped, but the finally block still releases
            // the muxer and clears the field.
            if (!started || stopped) return;
            started = false;
            stopped = true;
            MediaMuxer mediaMuxer = muxer;
            if (mediaMuxer != null) mediaMuxer.stop();
        } finally {
            MediaMuxer mediaMuxer = muxer;
            if (mediaMuxer != null) mediaMuxer.release();
            muxer = null;
        }
    }

    @Override
    public final void start() {
        if (started || stopped) return;
        started = true;
        MediaMuxer mediaMuxer = muxer;
        if (mediaMuxer != null) mediaMuxer.start();
    }
}
