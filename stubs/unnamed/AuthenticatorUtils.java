/*
 * Stand-in for androidx.biometric's AuthenticatorUtils: reads the device credential bit (32768) of
 * an authenticator set.
 */
package unnamed;

public class AuthenticatorUtils {
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
