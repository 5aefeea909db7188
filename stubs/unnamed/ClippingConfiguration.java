/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the clipping configuration.
 */
package unnamed;

public class ClippingConfiguration {
    public final ClippingConfigurationBuilder a;

    public ClippingConfiguration(ClippingConfigurationBuilder a) {
        this.a = a;
    }
}
