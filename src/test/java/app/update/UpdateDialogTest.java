/*
 * Tests for the dialog that UpdateResultListener shows when it receives update info. prompt()
 * builds a listener with the given update type, a StandInUpdateManager and the message "Bug
 * fixes", then passes it an r built from availability, priority and the two PendingIntents made in
 * setUp. The tests check when a dialog appears, how priority changes its title, its negative
 * button and whether it can be cancelled, and what the negative, update and powered-by buttons do.
 * The update flow is observed as an intent sender request, and the site link as a started
 * activity.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.TextView;

import c.b.a.d.a.a.StandInUpdateManager;
import c.b.a.d.a.a.r;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

// The update prompt, its dialog, starting the update and the developer link.
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private Activity activity;
    private UpdateHelper helper;
    private PendingIntent flexibleIntent;
    private PendingIntent immediateIntent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new UpdateHelper(activity);
        // The two PendingIntents have different actions and request codes, so they are distinct,
        // and an assertion on the intent sender shows which one the flow used.
        flexibleIntent = PendingIntent.getActivity(activity, 0, new Intent("update.FLEXIBLE"), PendingIntent.FLAG_IMMUTABLE);
        immediateIntent = PendingIntent.getActivity(activity, 1, new Intent("update.IMMEDIATE"), PendingIntent.FLAG_IMMUTABLE);
    }

    // Play's task hands the info to the listener; the dialog shown, if any, is returned.
    private AlertDialog prompt(int updateType, r info) {
        // Each call creates a new listener, so no state is shared between prompts in the same
        // test.
        new UpdateResultListener(helper, updateType, new StandInUpdateManager(), "Bug fixes").c(info);
        // Returns null when no dialog has been shown in the test; the no-dialog test relies on
        // that.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void availableUpdateOfEitherTypeShowsTheDialogWithTheMessage() {
        // Type 0 with only a flexible intent, then type 1 with only an immediate one: each type
        // gets its own intent.
        AlertDialog flexible = prompt(0, new r(2, 0, flexibleIntent, null));
        assertTrue(flexible.isShowing());
        assertEquals("Bug fixes", text(flexible, R.id.app_update_message_tv));
        // The first dialog is dismissed so that only the second one is showing when it is checked.
        flexible.dismiss();

        AlertDialog immediate = prompt(1, new r(2, 0, null, immediateIntent));
        assertTrue(immediate.isShowing());
        assertEquals("Bug fixes", text(immediate, R.id.app_update_message_tv));
    }

    @Test
    public void noDialogWithoutAnUpdateOrWhenTheTypeIsNotAllowed() {
        // Availability 1 instead of 2 is expected to show no dialog, even though both intents are
        // present.
        assertNull(prompt(0, new r(1, 0, flexibleIntent, immediateIntent)));
        // The update is available, but type 1 pairs with the immediate intent, which is null here,
        // so no dialog is expected.
        assertNull(prompt(1, new r(2, 0, flexibleIntent, null)));
    }

    @Test
    public void highPriorityRequiresTheUpdateAndCancelExitsTheApp() {
        // Priority 5 gives "Update Required", while priority 4 in the next test gives "Update
        // Available"; as far as these tests show, the change happens between 4 and 5.
        AlertDialog dialog = prompt(0, new r(2, 5, flexibleIntent, null));
        assertEquals("Update Required", text(dialog, R.id.app_update_title));
        assertEquals("CANCEL", text(dialog, R.id.app_update_negative_btn));
        // The dialog is not cancelable at either priority, so it cannot be dismissed without
        // pressing one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.app_update_negative_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lowerPriorityOffersTheUpdateAndNoThanksOnlyDismisses() {
        AlertDialog dialog = prompt(0, new r(2, 4, flexibleIntent, null));
        assertEquals("Update Available", text(dialog, R.id.app_update_title));
        assertEquals("NO THANKS", text(dialog, R.id.app_update_negative_btn));
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.app_update_negative_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void updateButtonStartsTheFlowOfTheRequestedTypeAndDismisses() {
        // Both intents are present with type 0, so the flexible sender asserted below shows that
        // the flow follows the listener's type and not whichever intent happens to exist.
        AlertDialog dialog = prompt(0, new r(2, 0, flexibleIntent, immediateIntent));
        dialog.findViewById(R.id.app_update_positive_btn).performClick();

        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(flexibleIntent.getIntentSender(), request.intentSender);
        // The listener is expected to pass request code 2000 through StandInUpdateManager to
        // startIntentSenderForResult.
        assertEquals(2000, request.requestCode);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void poweredByLinkOpensTheDevelopersSite() {
        AlertDialog dialog = prompt(1, new r(2, 0, null, immediateIntent));
        // The link also works on an immediate-update dialog, and it uses startActivity, so
        // getNextStartedActivity sees it.
        dialog.findViewById(R.id.powered_by_tv).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.developer.example", intent.getDataString());
    }
}
