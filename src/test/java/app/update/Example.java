/*
 * Prints, rather than asserts, what the library does inside one activity. It hands
 * UpdateResultListener an available priority-5 immediate update, prints the title and message of
 * the dialog that appears, and clicks its link and update buttons. It then prints the intent
 * behind the update flow and its request code. Finally it triggers sharing, a WhatsApp message and
 * the three button listeners, and prints every started intent in the order the calls made them.
 */
package app.update;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import c.b.a.d.a.a.StandInUpdateManager;
import c.b.a.d.a.a.r;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

// The library used from an activity as an app would: mvn -B -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateHelper helper = new UpdateHelper(activity);

        // Play's task reports an available immediate update of priority 5.
        PendingIntent updateIntent = PendingIntent.getActivity(activity, 0, new Intent("example.UPDATE"), PendingIntent.FLAG_IMMUTABLE);
        // r(2, 5, null, updateIntent) is available with only an immediate intent, which suits
        // update type 1; UpdateDialogTest expects priority 5 to give the "Update Required" title.
        new UpdateResultListener(helper, 1, new StandInUpdateManager(), "Version 2 is out.").c(new r(2, 5, null, updateIntent));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + ((TextView) dialog.findViewById(R.id.app_update_title)).getText()
                + " / " + ((TextView) dialog.findViewById(R.id.app_update_message_tv)).getText());
        dialog.findViewById(R.id.powered_by_tv).performClick();
        dialog.findViewById(R.id.app_update_positive_btn).performClick();
        // The update flow goes through startIntentSenderForResult, so it is read as an intent
        // sender request; getSavedIntent recovers the "example.UPDATE" intent wrapped in the
        // PendingIntent.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        System.out.println("Update flow: " + shadowOf(updateIntent).getSavedIntent().getAction()
                + ", request code " + request.requestCode + ", dialog showing " + dialog.isShowing());

        helper.shareText("Try", "this app");
        helper.sendWhatsAppMessage("911234567890", "Hello");
        Button button = new Button(activity);
        button.setOnClickListener(new AppRequestClickListener(helper));
        button.performClick();
        // setOnClickListener replaces the previous listener, so each click on the reused button
        // fires only the newest one.
        button.setOnClickListener(new WebsiteRequestClickListener(helper));
        button.performClick();
        button.setOnClickListener(new SiteLinkClickListener(helper));
        button.performClick();

        // Robolectric hands the started intents back newest first.
        Deque<Intent> started = new ArrayDeque<>();
        // The loop runs until null, which empties the recorded list; addFirst reverses that order
        // so the intents print oldest first.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.addFirst(intent);
        }
        for (Intent intent : started) {
            System.out.println("Started: " + intent.getAction() + " " + intent.getDataString() + " " + intent.getExtras());
        }
    }
}
