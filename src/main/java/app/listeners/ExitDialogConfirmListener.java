/*
 * Confirms the exit dialog: it finishes MainActivity and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class ExitDialogConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitDialogConfirmListener(MainActivity mainActivity, Dialog dialog) {
        activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // The dialog is still dismissed after finish() so that its window does not outlive the
        // finishing activity.
        dialog.dismiss();
    }
}
