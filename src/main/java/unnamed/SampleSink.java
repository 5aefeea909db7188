/*
 * Declares one method that writes a sample together with its time, crypto data and an encryption
 * flag.
 */
package unnamed;

public interface SampleSink {
    void writeSample(SampleBuffer buffer, long timeUsRaw, CryptoData cryptoInfo, boolean isEncrypted);
}
