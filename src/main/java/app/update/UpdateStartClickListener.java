/*
 * Holds everything showUpdateDialog gathered so a positive-button click can start the update flow
 * through appUpdateManager.b with the chosen type and request code.
 */
package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentSender;
import android.view.View;

public class UpdateStartClickListener implements View.OnClickListener {
    public final c.b.a.d.a.a.b_2 appUpdateManager;
    public final c.b.a.d.a.a.a_2 updateInfo;
    public final int updateType;
    public final Context context;
    public final int requestCode;
    public final AlertDialog dialog;

    public UpdateStartClickListener(
            UpdateHelper owner,
            c.b.a.d.a.a.b_2 appUpdateManager,
            c.b.a.d.a.a.a_2 updateInfo,
            int updateType,
            Context context,
            int requestCode,
            AlertDialog dialog
    ) {
        this.appUpdateManager = appUpdateManager;
        this.updateInfo = updateInfo;
        this.updateType = updateType;
        this.context = context;
        this.requestCode = requestCode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The context is cast to Activity, so it must be one.
            this.appUpdateManager.b(this.updateInfo, this.updateType, (Activity) this.context, this.requestCode);
            // Dismissal follows the call, so if b throws SendIntentException the dialog stays open
            // and the user can press again.
            this.dialog.dismiss();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
