/*
 * Drives the feedback screen through its outcomes: a reply from the web service, failed field
 * checks, no network, and a stopped service. Each test builds a fresh activity in setUp after
 * Host.prepare, types into the three fields through submit, and reads the result from the latest
 * toast, the loading overlay, the fields and whether the activity is finishing. Posts the service
 * received are read back through Host.post and Host.web.posts. The unreachable-service test stops
 * Host.web and must restart it on the same port before it returns.
 */
package com.privanex.fairquotesstatus.design;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.utils.AppPrefs;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFeedbackActivityTest {
    /**
     * Rebuilt by setUp before every test, so no test sees text, toasts or a finishing state left
     * by another.
     */
    private AppFeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        // Host.prepare runs before the activity is built, so the activity is created against
        // whatever it sets up.
        Host.prepare();
        Context app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs anything posted during creation, so each test starts on a settled
        // screen.
        activity = Robolectric.buildActivity(AppFeedbackActivity.class, new Intent(app, AppFeedbackActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills all three fields, then taps submit; passing empty strings lets a test reach each field
     * check in turn.
     */
    private void submit(String name, String email, String message) {
        field(R.id.et_feedback_name).setText(name);
        field(R.id.et_feedback_email).setText(email);
        field(R.id.et_feedback_message).setText(message);
        activity.findViewById(R.id.btn_submit_feedback).performClick();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * True only when all three fields are empty, which is how the form is left after a reply or a
     * failed send.
     */
    private boolean cleared() {
        return field(R.id.et_feedback_name).length() == 0 && field(R.id.et_feedback_email).length() == 0
                && field(R.id.et_feedback_message).length() == 0;
    }

    @Test
    public void openingRatesTheAppAndASuccessReplyClearsAndCloses() throws Exception {
        // Opening the screen alone must already have set the rated flag in AppPrefs.
        assertTrue(AppPrefs.isRated(activity));
        assertEquals("App Feedback", ((android.widget.TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        submit("Cara Diaz", "cara.feedback@example.com", "Great app");
        // Checked before any wait, so the loading overlay must be visible as soon as the click
        // returns, while the send is still in flight.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_loading).getVisibility());

        // Waits up to 500 for the activity to finish; only the success path finishes it.
        assertTrue(Host.await(activity::isFinishing, 500));
        assertEquals("Your feedback sent to our team", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertTrue(cleared());
        // Finds the post recorded under /feedback whose email field matches and returns all its
        // fields, so the name, the message and the fixed app_name sent with it can be checked.
        Map<String, String> fields = Host.post("/feedback", "email", "cara.feedback@example.com");
        assertEquals("Cara Diaz", fields.get("name"));
        assertEquals("Great app", fields.get("message"));
        assertEquals("stickers_for_whatsapp_chat", fields.get("app_name"));
    }

    @Test
    public void checksRunInOrderWithTheirToastsAndKeepTheInput() {
        // The count of posts so far; if it is unchanged at the end, no failed check sent anything.
        int before = Host.web.posts().size();
        // Each call fills one more field, so the toast names the next failing check: name, then
        // email, then message, then the email's format.
        submit("", "", "");
        assertEquals("Please enter your name!", ShadowToast.getTextOfLatestToast());
        submit("Dee", "", "");
        assertEquals("Please enter your email!", ShadowToast.getTextOfLatestToast());
        submit("Dee", "dee@example.com", "");
        assertEquals("Please type some feedback message!", ShadowToast.getTextOfLatestToast());
        submit("Dee", "dee at example", "Hello");
        assertEquals("Please enter valid email!", ShadowToast.getTextOfLatestToast());

        // A failed check leaves the typed text in place, unlike a send, which clears it.
        assertEquals("dee at example", field(R.id.et_feedback_email).getText().toString());
        assertEquals("Hello", field(R.id.et_feedback_message).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(before, Host.web.posts().size());
    }

    @Test
    public void offlineShowsItsToastAndClearsTheForm() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the submit takes the offline branch without posting.
        shadowOf(cm).setActiveNetworkInfo(null);
        submit("Eve", "eve.offline@example.com", "Hi");

        assertEquals("Please check your internet!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        // The offline branch still clears the form, unlike the contact screen, which keeps it.
        assertTrue(cleared());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnreachableServiceShowsSomethingWentWrongAndClearsTheForm() throws Exception {
        // The port comes from the configured service URL, so the stopped server can restart on the
        // port the activity posts to.
        int port = Uri.parse(activity.getString(R.string.web_service)).getPort();
        Host.web.stop();
        try {
            submit("Fay", "fay.failure@example.com", "Hi");
            assertTrue(Host.await(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()), 500));
        } finally {
            // Restarting in finally keeps the server up for later tests even when the wait above
            // fails.
            Host.web.start(port);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertTrue(cleared());
        assertFalse(activity.isFinishing());
    }
}
