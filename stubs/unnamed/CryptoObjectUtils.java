/*
 * Stand-in for androidx.biometric's CryptoObjectUtils. The placeholder crypto object is only
 * needed below API 30, where this stand-in has none to give.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public class CryptoObjectUtils {
    public static BiometricPrompt.CryptoObject createFakeCryptoObject() {
        return null;
    }
}
