/*
 * The encryption data of one media sample.
 */
package unnamed;

public interface CryptoData {
}
