/*
 * Serves a fixed list of fragments to a ViewPager2, and the page count is taken from the list's
 * size.
 */
package app.referral;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * The pages are kept in order; positions 0, 1 and 2 are served from the same list indexes.
     */
    public final ArrayList<Fragment> fragments;

    /**
     * The list is stored as given rather than copied.
     */
    public ViewPagerAdapter(
            @NonNull FragmentActivity fragmentActivity,
            @NonNull ArrayList<Fragment> fragments
    ) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(fragments, "arrayList");
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 and 1 return list items 0 and 1, and any other position returns item 2. For
        // example, position 2 gives fragments.get(2), so the list needs at least three entries
        // before a third page is shown.
        switch (position) {
            case 1:
                Object secondFragment = fragments.get(1);
                Intrinsics.checkNotNullExpressionValue(secondFragment, "arrayList[1]");
                return (Fragment) secondFragment;

            case 0:
                Object firstFragment = fragments.get(0);
                Intrinsics.checkNotNullExpressionValue(firstFragment, "arrayList[0]");
                return (Fragment) firstFragment;

            default:
                Object thirdFragment = fragments.get(2);
                Intrinsics.checkNotNullExpressionValue(thirdFragment, "arrayList[2]");
                return (Fragment) thirdFragment;
        }
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
