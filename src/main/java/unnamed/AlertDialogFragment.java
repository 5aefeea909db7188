/*
 * Returns the dialog assigned to the public dialog field, or else builds an empty AlertDialog from
 * the hosting activity, caches it and turns off showing it. Cancellation is passed on to the
 * optional cancelListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {

    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    public AlertDialogFragment() {
    }

    public AlertDialogFragment(int ignored) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // A supplied dialog wins; the fallback alertDialog is built once and reused on later calls
        // for as long as the field stays non-null.
        if(this.dialog == null){
            // Without a supplied dialog, fall back to an empty alert dialog that is not shown
            setShowsDialog(false);
            if(alertDialog == null){
                Activity activity = getActivity();
                NullChecks.checkNotNull(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = alertDialog;
        }else dialog = this.dialog;

        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        if(onCancelListener != null){
            onCancelListener.onCancel(dialog);
        }
    }
}
