/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the empty media metadata.
 */
package unnamed;

public class MediaMetadata {
    public static final MediaMetadata C = new MediaMetadata();
}
