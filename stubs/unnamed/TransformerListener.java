/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the export listener.
 */
package unnamed;

public interface TransformerListener {
    void onCompleted(Composition composition);

    void onError(Composition composition, Exception error);
}
