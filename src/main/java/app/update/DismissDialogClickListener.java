/*
 * Closes the held dialog on click; showUpdateDialog uses it as the negative button when the update
 * info's f is below 5.
 */
package app.update;

import android.app.AlertDialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(UpdateHelper owner, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
