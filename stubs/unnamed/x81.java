/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the live configuration builder.
 */
package unnamed;

public class x81 {
}
