/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the empty request metadata.
 */
package unnamed;

public class RequestMetadata {
    public static final RequestMetadata a = new RequestMetadata();
}
