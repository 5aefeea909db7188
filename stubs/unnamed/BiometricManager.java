/*
 * Stand-in for androidx.biometric's BiometricManager: hands canAuthenticate on to the platform's
 * biometric manager (12, no hardware, when there is none).
 */
package unnamed;

public class BiometricManager {
    public final DefaultInjector injector;

    public BiometricManager(DefaultInjector injector) {
        this.injector = injector;
    }

    public int canAuthenticate(int authenticators) {
        android.hardware.biometrics.BiometricManager manager = injector.getBiometricManager();
        return manager == null ? 12 : manager.canAuthenticate(authenticators);
    }
}
