/*
 * Adds seeking to a byte-ordered data stream by marking the stream where it stands at
 * construction, with an unlimited read limit. Seeking back resets to that mark, and any seek then
 * skips forward.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            Errors.illegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        } else {
            dataStream.mark(Integer.MAX_VALUE);
        }
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        dataStream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long target) throws IOException {
        int current = position;
        // Example: at position 10, seeking to 4 resets and skips 4, while seeking to 15 skips only
        // 5.
        if (((long) current) > target) {
            position = 0;
            dataStream.reset();
        } else {
            target -= (long) current;
        }
        skipFully((int) target);
    }
}
