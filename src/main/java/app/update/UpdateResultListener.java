/*
 * Receives the update info result and, for update type 1 or 0, shows the update dialog when the
 * result's c field is 2 and a(...) for that type is non-null.
 */
package app.update;

import c.b.a.d.a.a.r;

public class UpdateResultListener implements c.b.a.d.a.h.b_2<c.b.a.d.a.a.a_2> {
    public final c.b.a.d.a.a.b_2 appUpdateManager;
    public final UpdateHelper owner;
    public final int updateType;
    public final String message;

    public UpdateResultListener(UpdateHelper owner, int updateType, c.b.a.d.a.a.b_2 appUpdateManager,String message) {
        this.owner = owner;
        this.updateType = updateType;
        this.appUpdateManager = appUpdateManager;
        this.message = message;
    }

    @Override
    public void c(c.b.a.d.a.a.a_2 result) {
        // Other updateType values show nothing; both branches pass request code 2000 to the
        // dialog, which carries it to UpdateStartClickListener.
        if (this.updateType == 1) {
            if (((r) result).c == 2 && result.a(c.b.a.d.a.a.c_2.a(1)) != null) {
                UpdateHelper.showUpdateDialog(owner, this.appUpdateManager, result, 1, owner.context, 2000,message);
            }
        } else if (this.updateType == 0) {
            if (((r) result).c == 2 && result.a(c.b.a.d.a.a.c_2.a(0)) != null) {
                UpdateHelper.showUpdateDialog(owner, this.appUpdateManager, result, 0, owner.context, 2000,message);
            }
        }
    }
}
