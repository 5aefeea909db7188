/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the live configuration.
 */
package unnamed;

public class LiveConfiguration {
    public final LiveConfigurationBuilder a;

    public LiveConfiguration(LiveConfigurationBuilder a) {
        this.a = a;
    }
}
