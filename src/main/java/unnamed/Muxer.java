/*
 * Writes encoded samples of one or more tracks into an output file.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface Muxer {
    void setCodecSpecificData(byte[] data);

    boolean isFormatReady(MediaFormat mediaFormat);

    int addTrack(MediaFormat mediaFormat) throws IOException;

    void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

    void release();

    void start();
}
