/*
 * On click, opens the fixed website address with an ACTION_VIEW intent, started from the owner's
 * context, so the system picks a browser or other handler.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class SiteLinkClickListener implements View.OnClickListener {
    public final UpdateHelper owner;

    public SiteLinkClickListener(UpdateHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.developer.example"));
        owner.context.startActivity(intent);
    }
}
