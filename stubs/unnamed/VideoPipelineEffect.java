/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the effect that marks an item for the video pipeline.
 */
package unnamed;

public class VideoPipelineEffect {
}
