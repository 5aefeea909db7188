/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the live configuration builder.
 */
package unnamed;

public class LiveConfigurationBuilder {
}
