package com.alsatix.doctime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import app.cricket.CricketQuizFragment;
import app.cricket.PredictionText;
import app.cricket.ScoreDetailsDialogFragment;
import app.databinding.QuizPredictionBinding;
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
 * The cricket score and quiz (job 16): today's match from the stand-in's schedule shows its score on the home's score
 * card and, tapped, in the score details; a score update pushed on the live score channel reaches both through the
 * app's push-channel client; the next page, today's second match, scored before its batsmen and bowler are set, names
 * no "null" player; the page after it, tomorrow's match's quiz, takes a team as the answer, which the stand-in stores
 * and the page then shows as the prediction.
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

    /** Whether the home's first score card reads that, once the user has swiped back to it (a new card may come first). */
    private static boolean firstCardShows(RecyclerView cards, View card, String text) {
        cards.scrollToPosition(0);
        return card.getVisibility() == View.VISIBLE && shows(card, text);
    }

    private static QuizPredictionBinding quizPage(ScoreDetailsDialogFragment dialog) {
        for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
            if (page instanceof CricketQuizFragment && page.getView() != null) return ((CricketQuizFragment) page).getMBinding();
        }
        return null;
    }

    @Test
    public void todaysScoreShowsAndALiveUpdateReachesIt() throws Exception {
        try (AppDriver app = new AppDriver()) {
            System.setProperty("doctime.pusher.host", "127.0.0.1:" + app.server.area(ConsultationApi.class).pusherPort());
            CricketApi cricket = app.server.area(CricketApi.class);
            int match = cricket.addMatch("Asia Cup", "BAN", "Bangladesh", "IND", "India", 0);
            cricket.players(match, "Litton Das", 45, 30, "Shakib Al Hasan", 20, 18, "Jasprit Bumrah", 3.2);
            cricket.score(match, 120, 3, 15.2);
            int second = cricket.addMatch("Asia Cup", "AFG", "Afghanistan", "SL", "Sri Lanka", 0);
            cricket.score(second, 80, 1, 9.4); // its batsmen and bowler not set yet
            cricket.addMatch("Asia Cup", "SL", "Sri Lanka", "PAK", "Pakistan", 1);
            HomeTest.openHome(app);
            View card = ((PatientActivity) app.activity).getBinding().cricketScore.getRoot();
            RecyclerView cards = ((PatientActivity) app.activity).getBinding().cricketScore.cricketScoreList;
            assertTrue("today's score", app.waitFor(() -> firstCardShows(cards, card, "120/3")));
            assertTrue("Vs between the teams", shows(cards.getChildAt(0), "Vs"));
            // the live mini card is one compact row over every patient screen: the screen under it keeps its room
            View window = app.activity.getWindow().getDecorView(), screen = app.activity.findViewById(R.id.fragment_container);
            assertTrue("the mini card compact", card.getHeight() < window.getHeight() / 3 && screen.getHeight() > window.getHeight() / 2);
            app.save("cricket-mini-card");

            cards.getChildAt(0).performClick();
            assertTrue("score details", app.waitForScreen("ScoreDetailsDialogFragment"));
            ScoreDetailsDialogFragment dialog = app.visible("ScoreDetailsDialogFragment");
            View details = dialog.getMBinding().getRoot();
            assertTrue("the match's score", app.waitFor(() -> shows(details, "120-3")));
            assertTrue("the batsmen and the bowler", shows(details, "Litton Das") && shows(details, "45(30)")
                    && shows(details, "Shakib Al Hasan") && shows(details, "20(18)") && shows(details, "Jasprit Bumrah(3.2)"));

            cricket.score(match, 126, 4, 16.0);
            assertTrue("the live update on the card", app.waitFor(() -> firstCardShows(cards, card, "126/4")));
            assertTrue("and in the open details", app.waitFor(() -> shows(details, "126-4")));
            // the next page, today's second match: no batsman or bowler named "null"
            app.tap(dialog.getMBinding().rightIcon);
            assertTrue("the second match's score", app.waitFor(() -> shows(details, "80-1")));
            assertFalse("no player named null", shows(details, "null"));

            dialog.getMBinding().rightIcon.performClick();
            assertTrue("tomorrow's quiz", app.waitFor(() -> quizPage(dialog) != null && quizPage(dialog).tvTeam1Name.isShown()
                    && shows(quizPage(dialog).tvTeam1Name, "SL")));
            QuizPredictionBinding quiz = quizPage(dialog);
            quiz.team1Bg.performClick();
            String prediction = PredictionText.getLocalizedPredicationAnswer("Sri Lanka", quiz.getViewModel().getLocale());
            assertTrue("the answer stored, the prediction shown", app.waitFor(
                    () -> quiz.quizUpdateLayout.isShown() && shows(quiz.instructionInUpdate, prediction)));
        }
    }
}
