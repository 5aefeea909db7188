/*
 * Answers an authenticate call once from the biometric prompt's outcome: true on success, false
 * on a failed attempt, or the prompt's error code and message.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final MethodResult result;
    public boolean answered;

    public AuthCallback(MethodResult result) {
        this.result = result;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authResult) {
        if (answered) return;
        answered = true;
        result.success(true);
    }

    @Override
    public void onAuthenticationFailed() {
        if (answered) return;
        answered = true;
        result.success(false);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (answered) return;
        answered = true;
        result.error(String.valueOf(errorCode), String.valueOf(errString), null);
    }
}
