/*
 * Drives the contact form from the drawer entry through to the web service, then covers field
 * checks, a missing network and a stopped service. start builds the activity from an intent, or
 * from none, and idles the main looper; fill types all four fields, taps submit and idles again.
 * Failed checks are read as the error text of each field's TextInputLayout, not as toasts. A
 * successful send is found by polling Host.post for the recorded form.
 */
package com.privanex.fairquotesstatus.design;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.privanex.fairquotesstatus.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test; the tests that change the network or stop Host.web do so only
        // after this.
        Host.prepare();
    }

    private static ContactUsActivity start(Intent intent) {
        // setup() runs create, start and resume; the idle that follows runs anything posted during
        // creation.
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The WhatsApp-number field has no check of its own here; the tests pass it empty except on
     * the successful send.
     */
    private static void fill(ContactUsActivity activity, String name, String email, String wa, String message) {
        field(activity, R.id.et_name).setText(name);
        field(activity, R.id.et_email).setText(email);
        field(activity, R.id.et_wa_no).setText(wa);
        field(activity, R.id.et_message).setText(message);
        activity.findViewById(R.id.cv_submit).performClick();
        // Idling after the click lets errors, focus changes and toasts posted to the main looper
        // appear before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText field(ContactUsActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Returns null when the layout shows no error, which the checks below use to prove only one
     * field is marked at a time.
     */
    private static CharSequence error(ContactUsActivity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    @Test
    public void drawerContactUsPostsTheFormThenClearsAndCloses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the drawer item only records an intent under Robolectric; the next started
        // activity is then built by hand from that intent.
        main.findViewById(R.id.ll_contact_us).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), opened.getComponent().getClassName());

        ContactUsActivity activity = start(opened);
        fill(activity, "Ann Lee", "ann.contact@example.com", "+15550100", "Love the quotes");

        // Only a reply from the service finishes the screen, so waiting for finishing proves the
        // round trip.
        assertTrue(Host.await(activity::isFinishing, 500));
        assertEquals("Message sent. Our staff will respond you soon!", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.et_name, R.id.et_email, R.id.et_wa_no, R.id.et_message}) {
            assertEquals("", field(activity, id).getText().toString());
        }

        // Polls for up to 500 until a post to /contact-us with this email is recorded, then checks
        // that every typed field and the fixed app_name went out.
        Map<String, String> fields = Host.await(() -> Host.post("/contact-us", "email", "ann.contact@example.com"), 500);
        assertEquals("Ann Lee", fields.get("name"));
        assertEquals("+15550100", fields.get("whatsapp_no"));
        assertEquals("Love the quotes", fields.get("message"));
        assertEquals("fab_quotes_and_status", fields.get("app_name"));
    }

    @Test
    public void checksRunInOrderAndShowOneErrorOnItsField() throws Exception {
        // A null intent is enough here, since these checks need nothing from the drawer.
        ContactUsActivity activity = start(null);
        int before = Host.web.posts().size();

        // Each call fixes the field that failed before, so the error moves to the next check:
        // name, email presence, email format, message.
        fill(activity, "", "", "", "");
        assertEquals("Please enter your name!", String.valueOf(error(activity, R.id.til_name)));
        assertNull(error(activity, R.id.til_email));
        assertNull(error(activity, R.id.til_message));
        // The failing field also takes focus, so the user lands on it.
        assertTrue(field(activity, R.id.et_name).hasFocus());

        fill(activity, "Ann", "", "", "");
        assertEquals("Please enter email address!", String.valueOf(error(activity, R.id.til_email)));
        assertNull(error(activity, R.id.til_name));
        assertTrue(field(activity, R.id.et_email).hasFocus());

        // An address with nothing after the @ counts as present but invalid.
        fill(activity, "Ann", "ann@", "", "");
        assertEquals("Please enter valid email address!", String.valueOf(error(activity, R.id.til_email)));
        assertNull(error(activity, R.id.til_name));
        assertNull(error(activity, R.id.til_message));

        fill(activity, "Ann", "ann@example.com", "", "");
        assertEquals("Please enter message!", String.valueOf(error(activity, R.id.til_message)));
        assertNull(error(activity, R.id.til_name));
        assertNull(error(activity, R.id.til_email));
        assertTrue(field(activity, R.id.et_message).hasFocus());

        assertFalse(activity.isFinishing());
        // No toast means these checks report only through the field errors.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(before, Host.web.posts().size());
    }

    @Test
    public void offlineKeepsTheFieldsAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before start, so the activity sees it gone from creation onward.
        shadowOf(cm).setActiveNetworkInfo(null);
        ContactUsActivity activity = start(null);
        fill(activity, "Bo", "bo.offline@example.com", "", "Hi");

        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        assertEquals("bo.offline@example.com", field(activity, R.id.et_email).getText().toString());
        assertEquals("Hi", field(activity, R.id.et_message).getText().toString());
        assertFalse(activity.isFinishing());
        // A wait of only 10 that returns null shows nothing was posted for this address.
        assertNull(Host.await(() -> Host.post("/contact-us", "email", "bo.offline@example.com"), 10));
    }

    @Test
    public void anUnreachableServiceKeepsTheMessageAndTheScreen() throws Exception {
        ContactUsActivity activity = start(null);
        // The same port is reused on restart, so later tests reach the service at the configured
        // URL.
        int port = Uri.parse(activity.getString(R.string.web_service)).getPort();
        Host.web.stop();
        try {
            fill(activity, "Cy", "cy.failure@example.com", "", "Hello");
            assertTrue(Host.await(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()), 500));
        } finally {
            Host.web.start(port);
        }
        // A failed send keeps the typed fields and the screen open, so the user can retry.
        assertEquals("cy.failure@example.com", field(activity, R.id.et_email).getText().toString());
        assertEquals("Hello", field(activity, R.id.et_message).getText().toString());
        assertFalse(activity.isFinishing());
    }

}
