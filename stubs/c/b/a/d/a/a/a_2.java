// Stand-in for Google Play Core's in-app update info (obfuscated name kept): Play Core is not served here.
package c.b.a.d.a.a;

import android.app.PendingIntent;

public abstract class a_2 {
    // The PendingIntent that starts the update of the options' type, null where that type is not allowed.
    public abstract PendingIntent a(c_2 options);
}
