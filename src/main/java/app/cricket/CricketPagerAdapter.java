/*
 * Backs a ViewPager2 with one page per CricketDetails entry, choosing the fragment class from the
 * entry's subtype. Each fragment receives only its position, not the entry itself. The page count
 * is the list size.
 */
package app.cricket;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alsatix.doctime.ui.fragments.cricket.CricketDetails;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CricketPagerAdapter extends FragmentStateAdapter {
    public final List<CricketDetails> items;

    public CricketPagerAdapter(Fragment fragment, List<? extends CricketDetails> combinedCricketDetailsList) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(combinedCricketDetailsList, "combinedCricketDetailsList");
        // The list is kept by reference, not copied, so later changes to it are seen by
        // getItemCount and createFragment.
        this.items = (List<CricketDetails>) combinedCricketDetailsList;
    }

    @Override
    public Fragment createFragment(int position) {
        CricketDetails details = items.get(position);
        if (details instanceof CricketDetails.ScoreDetails) {
            return CricketScoreFragment.Companion.newInstance(position);
        } else if (details instanceof CricketDetails.QuizDetails) {
            return CricketQuizFragment.Companion.newInstance(position);
        } else if (details instanceof CricketDetails.ScheduleDetails) {
            return CricketScheduleFragment.Companion.newInstance(position);
        } else {
            // Reached for a null entry or any other subtype, so a new CricketDetails kind needs
            // its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
