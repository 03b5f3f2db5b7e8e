package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.login.AuthenticationFragment;
import app.patienthome.more.SimpleMoreFragment;
import app.subscription.ui.EntLandingFragment;
import app.subscription.ui.EnterprisePasswordFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.AccountApi;

/**
 * Account jobs from the program's start: joining an enterprise plan from an invitation link here, and the helpers of
 * the other account tests (settings, support, family profiles, saved addresses). Each job has its own test class, so
 * each runs in a process of its own: the app keeps its REST client, with the context it reads the session from, in a
 * process-wide singleton, and a second app in one process would send the first one's session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The app is created when the test starts it, after the backend stand-in's address is set (as the host starts it).
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class, ShadowFirebaseDynamicLinks.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations",
                "com.google.firebase.dynamiclinks"})
public class AccountTest {
    static final String PHONE = "01712345678";
    static final String PASSWORD = "123456";

    /** Types into the edit text that one of the app's composite input views holds. */
    static void typeInto(View field, String text) {
        for (EditText edit : views(field, EditText.class)) {
            AppDriver.type(edit, text);
        }
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    static boolean shows(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).getText().toString();
    }

    /** The threads on which the app changes the text of that view of the screens of that class opened from now on
     *  (a view may be changed on the main thread only). */
    static List<Thread> textChanges(FragmentActivity activity, String screen, Function<Fragment, TextView> view) {
        List<Thread> threads = new CopyOnWriteArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View root, Bundle state) {
                if (fragment.getClass().getSimpleName().equals(screen)) {
                    view.apply(fragment).addTextChangedListener(new TextWatcher() {
                        @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) { }
                        @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
                            threads.add(Thread.currentThread());
                        }
                        @Override public void afterTextChanged(Editable text) { }
                    });
                }
            }
        }, true);
        return threads;
    }

    static void assertOnMainThread(List<Thread> threads) {
        assertTrue("changed", !threads.isEmpty());
        assertEquals(Collections.nCopies(threads.size(), Looper.getMainLooper().getThread()), threads);
    }

    /** The link on those words of the view's text, or null. */
    static ClickableSpan link(TextView view, String words) {
        SpannableString text = SpannableString.valueOf(view.getText());
        int start = text.toString().indexOf(words);
        ClickableSpan[] spans = start < 0 ? new ClickableSpan[0] : text.getSpans(start, start + words.length(), ClickableSpan.class);
        return spans.length == 0 ? null : spans[0];
    }

    /** Opens the activity the current one started, as the host does. */
    static void openStarted(AppDriver app, Intent intent) throws Exception {
        app.activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Signs in with phone and password, opens the patient home, then its More tab. */
    static SimpleMoreFragment openMore(AppDriver app) throws Exception {
        AuthenticationFragment auth = SignInTest.openSignIn(app);
        SignInTest.logIn(auth, PHONE, PASSWORD);
        assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
        openStarted(app, app.nextStartedActivity());
        return openMoreTab(app);
    }

    /** On the patient home: its More tab. */
    static SimpleMoreFragment openMoreTab(AppDriver app) throws Exception {
        assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
        app.activity.findViewById(R.id.navigation_more).performClick();
        assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
        while (Shadows.shadowOf(app.activity).getNextStartedActivity() != null) {
            // what the home started on its way is not this test's
        }
        return app.visible("SimpleMoreFragment");
    }

    @Test
    public void anInvitationLinkLetsTheEmployeeSetAPasswordAndOpensTheEnterprisePlan() throws Exception {
        try (AppDriver app = new AppDriver()) {
            String token = app.server.area(AccountApi.class).invite("Acme Ltd", "Karim Ahmed", "01811112222", "09612345678");
            app.launch(Uri.parse("https://doctime.example/app?referrer="
                    + Uri.encode("utm_campaign=enterprise_invitation&utm_token=" + token)));
            List<Thread> links = textChanges(app.activity, "EnterprisePasswordFragment",
                    screen -> ((EnterprisePasswordFragment) screen).getBinding().termsConditionPolicyText);
            assertTrue("password screen", app.waitForScreen("EnterprisePasswordFragment"));
            // the terms and the privacy policy links are built on the screen's text, on the main thread
            assertTrue("links", app.waitFor(() -> links.size() >= 2));
            assertOnMainThread(links);
            EnterprisePasswordFragment password = app.visible("EnterprisePasswordFragment");
            assertEquals("Karim Ahmed", password.getBinding().userNameText.getText().toString());
            assertEquals("01******222", password.getBinding().contactText.getText().toString());
            // the labels take their marks once the locale texts are applied, after the links
            assertTrue("new password labelled", app.waitFor(() -> "New password *".equals(String.valueOf(password.getBinding().newPasswordLayout.getHint()))));
            app.save("ent-password");
            // the terms line links its terms and privacy policy words (the labels the screen links)
            TextView terms = password.getBinding().termsConditionPolicyText;
            assertTrue("terms link", link(terms, app.activity.getString(R.string.label_terms_conditions)) != null);
            assertTrue("privacy link", link(terms, app.activity.getString(R.string.label_privacy_policy)) != null);
            link(terms, app.activity.getString(R.string.label_terms_conditions)).onClick(terms);
            assertTrue("the terms open", app.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()
                    .equals(app.activity.getString(R.string.sign_up_terms_and_condition))));
            ShadowDialog.getLatestDialog().dismiss();
            AppDriver.type(password.getBinding().newPasswordEdit, "abc123");
            AppDriver.type(password.getBinding().confirmPasswordEdit, "abc123");
            password.getBinding().termsPrivacyImage.performClick();
            password.getBinding().proceedNextButton.performClick();

            assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
            assertEquals("EL", app.nextStartedActivity().getStringExtra("dashboard_activity_initial_screen"));
            openStarted(app, app.nextStartedActivity());
            assertTrue("enterprise plan", app.waitForScreen("EntLandingFragment"));
            EntLandingFragment plan = app.visible("EntLandingFragment");
            assertTrue("the plan the employee joined", app.waitFor(
                    () -> plan.getBinding().tvSubscriptionName.getText().toString().equals("Acme Ltd health plan")));
        }
    }
}
