/*
 * Opens the fixed website address with an ACTION_VIEW intent on click; showUpdateDialog wires it
 * to the powered-by text in the update dialog.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class WebsiteLinkClickListener implements View.OnClickListener {
    public final Context context;

    public WebsiteLinkClickListener(UpdateHelper owner, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.developer.example"));
        context.startActivity(intent);
    }
}
