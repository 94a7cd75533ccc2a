/*
 * On click, finishes the activity and those below it sharing its affinity; the context must be an
 * Activity or the cast throws.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ExitAppClickListener implements View.OnClickListener {
    public final Context context;

    public ExitAppClickListener(UpdateHelper owner, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ((Activity) context).finishAffinity();
    }
}
