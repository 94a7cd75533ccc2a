// Stand-in for Google Play Core's in-app update manager (obfuscated name kept): Play Core is not served here.
package c.b.a.d.a.a;

import android.app.Activity;
import android.content.IntentSender;

public interface b_2 {
    // Starts the update flow of the given type; false where the info does not allow that type.
    boolean b(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
