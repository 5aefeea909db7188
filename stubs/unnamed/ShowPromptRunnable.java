/*
 * Stand-in for androidx.biometric's delayed prompt task: shows the fragment's prompt when run.
 */
package unnamed;

public class ShowPromptRunnable implements Runnable {
    public final BiometricFragment fragment;

    public ShowPromptRunnable(BiometricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPromptForAuthentication();
    }
}
