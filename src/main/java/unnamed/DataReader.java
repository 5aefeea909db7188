/*
 * Declares reading, skipping and peeking operations over an input source, with separate read and
 * peek positions, and variants that take a flag for whether end of input is allowed.
 */
package unnamed;

public interface DataReader extends InputSource {
    boolean advancePeekPositionOrEnd(int target, boolean allowEndOfInput);

    void advancePeekPosition(int position);

    long getBufferedBytes();

    long getPeekPosition();

    long getPosition();

    void peekFully(byte[] buf, int off, int len);

    boolean peekFullyAllowEof(byte[] buf, int off, int len, boolean allowEof);

    int read(byte[] buf, int off, int len);

    void readFully(byte[] buf, int off, int len);

    boolean readFullyAllowEof(byte[] buf, int off, int len, boolean allowEof);

    void resetPeekPosition();

    int skip(int position);

    void skipFully(int position);

    boolean skipFullyOrEnd(int target, boolean allowEndOfInput);
}
