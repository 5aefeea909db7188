/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the clipping configuration builder.
 */
package unnamed;

public class u81 {
}
