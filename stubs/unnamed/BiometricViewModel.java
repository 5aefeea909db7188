/*
 * Stand-in for androidx.biometric's view model: the state a prompt shares with its client.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

public class BiometricViewModel {
    public Executor clientExecutor;
    public BiometricPrompt.AuthenticationCallback clientCallback;
    public PromptDetails promptInfo;
    public BiometricPrompt.CryptoObject cryptoObject;
    public CharSequence negativeButtonTextOverride;
    public boolean awaitingResult;
    public boolean delayingPrompt;
}
