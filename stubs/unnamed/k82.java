/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the effect that marks an item for the video pipeline.
 */
package unnamed;

public class k82 {
}
