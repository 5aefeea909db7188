/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the empty audio processor list.
 */
package unnamed;

public class AudioProcessors {
    public static final AudioProcessors X = new AudioProcessors();
}
