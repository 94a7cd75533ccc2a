// Stand-in for Google Play Core's in-app update manager implementation: Play Core is not served here.
// Starts the update flow through the info's PendingIntent, as the Play Store would be asked to.
package c.b.a.d.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class StandInUpdateManager implements b_2 {
    @Override
    public boolean b(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent updateIntent = info.a(c_2.a(updateType));
        if (updateIntent == null) {
            return false;
        }
        activity.startIntentSenderForResult(updateIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
