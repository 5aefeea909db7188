/*
 * Reads a byte stream while counting the position reached.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ByteOrderedDataInputStream extends InputStream {
    public final DataInputStream dataStream;
    /**
     * Bytes consumed through read and skipFully, counted from zero at construction.
     */
    public int position;

    public ByteOrderedDataInputStream(InputStream inputStream) {
        this.dataStream = new DataInputStream(inputStream);
    }

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int read() throws IOException {
        // Counted before the read, so a read at end of stream that returns -1 still advances
        // position.
        position++;
        return dataStream.read();
    }

    /**
     * Loops because skipBytes may skip fewer bytes than asked; a pass that skips nothing means end
     * of stream and throws EOFException, and position is only advanced once the whole count is
     * skipped.
     */
    public void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int n = dataStream.skipBytes(count - skipped);
            if (n <= 0) throw new EOFException();
            skipped += n;
        }
        position += skipped;
    }
}
