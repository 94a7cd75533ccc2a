/*
 * On click, builds a website request naming this app and passes it to the owner's
 * sendWhatsAppMessage.
 */
package app.update;

import android.view.View;

public class WebsiteRequestClickListener implements View.OnClickListener {
    public final UpdateHelper owner;

    public WebsiteRequestClickListener(UpdateHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        String message = "*I want to create website*";
        message += "\n\n*From:* " + owner.context.getString(AppResources.app_name);
        // Name and message labels stay blank for the sender to complete.
        message += "\n*Your Name:* ";
        message += "\n*Your Message:* ";
        owner.sendWhatsAppMessage("910000000000",message);
    }
}
