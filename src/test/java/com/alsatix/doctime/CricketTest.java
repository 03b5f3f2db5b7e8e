package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.cricket.ScoreDetailsDialogFragment;
import com.alsatix.doctime.ui.activities.PatientActivity;
import com.robinhood.ticker.TickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.ConsultationApi;
import stubs.backend.CricketApi;

/**
 * The cricket score (job 16): today's match from the stand-in's schedule shows its score on the home's score card and,
 * tapped, in the score details; a score update pushed on the live score channel reaches both through the app's
 * push-channel client.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class CricketTest {
    /** Whether a text under the view reads that (in either digit set). */
    private static boolean shows(View view, String text) {
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof TickerView ? ((TickerView) view).getText() : null;
        if (shown != null) {
            StringBuilder s = new StringBuilder();
            for (char c : shown.toString().toCharArray()) s.append(c >= '০' && c <= '৯' ? (char) ('0' + c - '০') : c);
            if (s.toString().contains(text)) return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void todaysScoreShowsAndALiveUpdateReachesIt() throws Exception {
        try (AppDriver app = new AppDriver()) {
            System.setProperty("doctime.pusher.host", "127.0.0.1:" + app.server.area(ConsultationApi.class).pusherPort());
            CricketApi cricket = app.server.area(CricketApi.class);
            int match = cricket.addMatch("Asia Cup", "BAN", "Bangladesh", "IND", "India", 0);
            cricket.score(match, 120, 3, 15.2);
            HomeTest.openHome(app);
            View card = ((PatientActivity) app.activity).getBinding().cricketScore.getRoot();
            assertTrue("today's score", app.waitFor(() -> card.getVisibility() == View.VISIBLE && shows(card, "120/3")));

            RecyclerView cards = ((PatientActivity) app.activity).getBinding().cricketScore.cricketScoreList;
            cards.getChildAt(0).performClick();
            assertTrue("score details", app.waitForScreen("ScoreDetailsDialogFragment"));
            View details = ((ScoreDetailsDialogFragment) app.visible("ScoreDetailsDialogFragment")).getMBinding().getRoot();
            assertTrue("the match's score", app.waitFor(() -> shows(details, "120-3")));

            cricket.score(match, 126, 4, 16.0);
            assertTrue("the live update on the card", app.waitFor(() -> shows(card, "126/4")));
            assertTrue("and in the open details", app.waitFor(() -> shows(details, "126-4")));
        }
    }
}
