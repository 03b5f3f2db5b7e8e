/*
 * Checks the customer-support sheet reached from More in one test. After signing in, it opens the
 * sheet and taps call, and expects a dial intent carrying the support number. It then taps chat,
 * opens the started activity as the current one, and checks that the user's details line is shown.
 * Finally it types a message, presses Send, and expects the message text to appear in the chat's
 * view tree.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openMore;
import static com.alsatix.doctime.AccountTest.openStarted;
import static com.alsatix.doctime.AccountTest.shows;
import static com.alsatix.doctime.AccountTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import app.dialogs.CustomerSupportBottomSheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Customer support from More (job 8): a call to the support number the settings give, the chat with the user's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class AccountSupportTest {
    @Test
    public void supportDialsTheSupportNumberAndTheChatKeepsASentMessage() throws Exception {
        try (AppDriver app = new AppDriver()) {
            openMore(app).getBinding().tvContactUs.performClick();
            assertTrue("support sheet", app.waitForScreen("CustomerSupportBottomSheet"));
            CustomerSupportBottomSheet support = app.visible("CustomerSupportBottomSheet");
            support.getBinding().layerCall.performClick();
            assertTrue("dialer", app.waitFor(() -> app.nextStartedActivity() != null));
            // The intent is read from the activity's shadow queue of started activities.
            Intent dial = Shadows.shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // `ACTION_DIAL` opens the dialer with the number filled in but places no call.
            assertEquals("tel:09610009610", dial.getData().toString());

            support.getBinding().layerChatWithUs.performClick();
            assertTrue("chat", app.waitFor(() -> app.nextStartedActivity() != null));
            // The chat activity replaces `app.activity`, and its whole decor view is searched
            // below.
            openStarted(app, Shadows.shadowOf(app.activity).getNextStartedActivity());
            View chat = app.activity.getWindow().getDecorView();
            assertTrue("the user's details", shows(chat, "Rahim Uddin · rahim@test.example · 01712345678"));
            AppDriver.type(views(chat, EditText.class).get(0), "I need help with my prescription");
            // Every button whose text reads Send is clicked.
            for (Button button : views(chat, Button.class)) {
                if (button.getText().toString().equals("Send")) {
                    button.performClick();
                }
            }
            // Needs a text view whose whole text equals the message.
            assertTrue("sent message shown", shows(chat, "I need help with my prescription"));
        }
    }
}
