// Stand-in for Google Play Core's in-app update info class (obfuscated name kept): Play Core is not served here.
package c.b.a.d.a.a;

import android.app.PendingIntent;

public class r extends a_2 {
    public final int c; // update availability, 2 = update available
    public final int f; // update priority, 0 to 5
    public final PendingIntent flexibleUpdateIntent;
    public final PendingIntent immediateUpdateIntent;

    public r(int c, int f, PendingIntent flexibleUpdateIntent, PendingIntent immediateUpdateIntent) {
        this.c = c;
        this.f = f;
        this.flexibleUpdateIntent = flexibleUpdateIntent;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    @Override
    public PendingIntent a(c_2 options) {
        if (options.updateType == 0) {
            return flexibleUpdateIntent;
        }
        return options.updateType == 1 ? immediateUpdateIntent : null;
    }
}
