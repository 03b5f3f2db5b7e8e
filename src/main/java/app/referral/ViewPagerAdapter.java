package app.referral;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages backed by a caller-supplied list. Positions 0 and 1 map straight to indexes 0 and 1; every
 * other position reuses index 2.
 */
public final class ViewPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public ViewPagerAdapter(
            @NonNull FragmentActivity fragmentActivity,
            @NonNull ArrayList<Fragment> arrayList
    ) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.fragments = arrayList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position of 2 or more returns fragments.get(2). With more than three fragments,
        // pages 3 and up repeat the third one. With fewer than three, such a position throws.
        switch (position) {
            case 1:
                Object obj = fragments.get(1);
                Intrinsics.checkNotNullExpressionValue(obj, "arrayList[1]");
                return (Fragment) obj;

            case 0:
                Object obj1 = fragments.get(0);
                Intrinsics.checkNotNullExpressionValue(obj1, "arrayList[0]");
                return (Fragment) obj1;

            default:
                Object obj2 = fragments.get(2);
                Intrinsics.checkNotNullExpressionValue(obj2, "arrayList[2]");
                return (Fragment) obj2;
        }
    }

    @Override
    public int getItemCount() {
        // The page count follows the list size, not the three cases handled above.
        return fragments.size();
    }
}
