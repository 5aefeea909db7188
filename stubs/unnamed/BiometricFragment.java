/*
 * Stand-in for androidx.biometric's BiometricFragment: shares the activity's view model and shows
 * the platform's biometric prompt, whose outcome goes to the client callback on the client
 * executor; the negative button ends it as error 13, as the library does.
 */
package unnamed;

import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

public class BiometricFragment extends Fragment {
    public BiometricViewModel viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(FragmentActivity activity) {
        super.onAttach(activity);
        viewModel = (BiometricViewModel) new ViewModelProvider(activity).get(BiometricViewModel.class);
    }

    /** The prompt shown here never offers a device credential button of its own. */
    public boolean isManagingDeviceCredentialButton() {
        return false;
    }

    public void launchConfirmCredentialActivity() {
        KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
        activity.startActivityForResult(keyguard.createConfirmDeviceCredentialIntent(null, viewModel.promptInfo.description), 1);
    }

    public void showPromptForAuthentication() {
        CharSequence negativeText = viewModel.negativeButtonTextOverride != null
                ? viewModel.negativeButtonTextOverride : activity.getString(android.R.string.cancel);
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setDescription(viewModel.promptInfo.description)
                .setNegativeButton(negativeText, viewModel.clientExecutor, 
                        (dialog, which) -> viewModel.clientCallback.onAuthenticationError(13, negativeText))
                .build();
        prompt.authenticate(new CancellationSignal(), viewModel.clientExecutor, viewModel.clientCallback);
    }
}
