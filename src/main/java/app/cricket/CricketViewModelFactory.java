/*
 * Builds a CricketViewModel from the quiz, score and schedule use cases, the live-score repository
 * and the Application. The arguments go straight to the constructor in the same order.
 */
package app.cricket;

import android.app.Application;

import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;

import app.cricket.usecase.CricketScoreUseCase;
import app.cricket.usecase.SubmitQuizUseCase;
import app.cricket.usecase.UpcomingMatchScheduleUseCase;
import livescore.LiveScorePusherRepository;

public final class CricketViewModelFactory {
    /**
     * Creates a new instance on every call; nothing is cached.
     */
    public static CricketViewModel newInstance(SubmitQuizUseCase submitQuizUseCase, CricketScoreUseCase cricketScoreUseCase, UpcomingMatchScheduleUseCase upcomingMatchScheduleUseCase, LiveScorePusherRepository reviewLoadStateListener, Application application) {
        return new CricketViewModel(submitQuizUseCase, cricketScoreUseCase, upcomingMatchScheduleUseCase, reviewLoadStateListener, application);
    }
}
