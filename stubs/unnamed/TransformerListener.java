/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the export listener.
 */
package unnamed;

public interface TransformerListener {
    void onCompleted(oz composition);

    void onError(oz composition, Exception error);
}
