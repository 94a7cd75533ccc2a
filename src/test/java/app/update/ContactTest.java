/*
 * Tests for the contact actions of UpdateHelper and the three click listeners built on it. Each
 * test calls one of them, or clicks a plain Button wired to one, then reads the intent the
 * activity started and checks its action, MIME type, extras or URL. setUp builds a fresh activity
 * and helper for every test, so no started intent carries over from an earlier test.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Sharing, WhatsApp messages and the developer's site from an activity's buttons.
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    /**
     * The shared suffix both request listeners are expected to append after their bold first line;
     * the name and message fields end with nothing after their labels.
     */
    private static final String REQUEST_TAIL = "\n\n*From:* App Update\n*Your Name:* \n*Your Message:* ";

    private Activity activity;
    private UpdateHelper helper;
    private Button button;

    @Before
    public void setUp() {
        // setup() takes the activity through its lifecycle to resumed, so it can start intents
        // that the shadow records.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new UpdateHelper(activity);
        button = new Button(activity);
    }

    private Intent started() {
        // Removes and returns one recorded intent, or null when none is left; each test starts
        // only one intent, so their order does not matter here.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareTextSendsTheTextWithTheAppNameAsSubject() {
        helper.shareText("Try", "this app");
        Intent intent = started();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("App Update", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The expected text is the two arguments joined by a single space: "Try" + " " + "this
        // app".
        assertEquals("Try this app", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppMessageOpensTheChatWithTheNumberAndText() {
        // The ampersand, line break and hash must all be encoded in a URL query, so assertWhatsApp
        // checks that each one survives the round trip.
        helper.sendWhatsAppMessage("911234567890", "Tea & cake\n#1");
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertWhatsApp("911234567890", "Tea & cake\n#1", intent);
    }

    // The URL holds no raw spaces or line breaks, and its query gives back the number and the whole text.
    private static void assertWhatsApp(String phone, String text, Intent intent) {
        Uri uri = intent.getData();
        // Rebuilding scheme, host and path leaves out the query, so only the endpoint is compared
        // here and the query is checked field by field below.
        assertEquals("https://api.whatsapp.com/send", uri.getScheme() + "://" + uri.getHost() + uri.getPath());
        // (?s) lets the dot match line breaks, so any whitespace anywhere in the data string fails
        // the test; the "\n" in the text must therefore arrive percent-encoded.
        assertFalse(intent.getDataString().matches("(?s).*\\s.*"));
        assertEquals(phone, uri.getQueryParameter("phone"));
        // getQueryParameter decodes the value, so an exact match shows that nothing was lost: an
        // "&" did not split off a new parameter and a "#" did not start a fragment.
        assertEquals(text, uri.getQueryParameter("text"));
    }

    @Test
    public void appRequestButtonAsksForAnAppByWhatsApp() {
        button.setOnClickListener(new AppRequestClickListener(helper));
        // performClick runs the listener at once, so its intent is already recorded when started()
        // reads it.
        button.performClick();
        assertWhatsApp("910000000000", "*I want to create android app*" + REQUEST_TAIL, started());
    }

    @Test
    public void websiteRequestButtonAsksForAWebsiteByWhatsApp() {
        button.setOnClickListener(new WebsiteRequestClickListener(helper));
        button.performClick();
        assertWhatsApp("910000000000", "*I want to create website*" + REQUEST_TAIL, started());
    }

    @Test
    public void siteLinkButtonOpensTheDevelopersSite() {
        button.setOnClickListener(new SiteLinkClickListener(helper));
        button.performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // This is an exact string match, so a trailing slash or another scheme would fail.
        assertEquals("https://www.developer.example", intent.getDataString());
    }
}
