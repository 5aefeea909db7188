/*
 * Stand-in for androidx.biometric's default injector: gives the platform's biometric manager of a
 * context.
 */
package unnamed;

import android.content.Context;

public class DefaultInjector {
    public final Context context;

    public DefaultInjector(Context context) {
        this.context = context;
    }

    public android.hardware.biometrics.BiometricManager getBiometricManager() {
        return context.getSystemService(android.hardware.biometrics.BiometricManager.class);
    }
}
