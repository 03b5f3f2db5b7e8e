/*
 * Supplies a ViewPager2 with two fragment pages: page 0 is a SpecialtyFragment and page 1 is a
 * SymptomsFragment. Each page comes from its companion newInstance factory with the same two
 * booleans given to the constructor, so both pages see the same flags. FragmentStateAdapter
 * decides when createFragment runs and saves the fragments' state.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.specialty.SpecialtyFragment;
import kotlin.jvm.internal.Intrinsics;
import symptoms.SymptomsFragment;

public final class ConsultationPagerAdapter extends FragmentStateAdapter {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public ConsultationPagerAdapter(FragmentManager fa, Lifecycle lifeCycle, boolean primaryFlag, boolean secondaryFlag) {
        super(fa, lifeCycle);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment specialtyFragment;

        boolean secondaryFlag = this.secondaryFlag;
        boolean primaryFlag = this.primaryFlag;
        // Any position other than 1 falls back to the specialty page. With the count fixed at 2,
        // normal paging asks only for 0 and 1.
        switch (position) {
            case 0: {
                specialtyFragment = SpecialtyFragment.Companion.newInstance(primaryFlag, secondaryFlag);
                break;
            }
            case 1: {
                specialtyFragment = SymptomsFragment.Companion.newInstance(primaryFlag, secondaryFlag);
                break;
            }
            default: {
                specialtyFragment = SpecialtyFragment.Companion.newInstance(primaryFlag, secondaryFlag);
            }
        }
        return specialtyFragment;
    }

    @Override
    public int getItemCount() {
        // The page count is fixed. Adding a page also needs a new case in createFragment, because
        // unknown positions get the specialty page.
        return 2;
    }
}
