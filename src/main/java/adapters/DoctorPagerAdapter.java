/*
 * Supplies a ViewPager2 with three doctor-profile pages, each a fragment built from the doctor
 * model given at construction. The pager reads getItemCount for the page total and calls
 * createFragment for each index it shows.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alsatix.doctime.models.ModelDoctor;

import app.doctor.profile.DoctorInfoFragment;
import app.doctor.profile.DoctorReviewFragment;
import app.doctor.profile.ExperienceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final ModelDoctor doctor;

    public DoctorPagerAdapter(androidx.fragment.app.FragmentManager fm, Lifecycle lifeCycle, ModelDoctor doctor) {
        super(fm, lifeCycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        Intrinsics.checkNotNullParameter(doctor, "doctor");
        this.doctor = doctor;
    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in createFragment: 0 is info, 1 is experience and 2 is
        // reviews.
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        ModelDoctor modelDoctor = doctor;
        if (position == 0) {
            return DoctorInfoFragment.Companion.newInstance(modelDoctor);
        }
        // Any index outside 0 to 2 falls back to the info page, so an out-of-range position still
        // yields a fragment instead of throwing.
        if (position != 1) {
            if (position != 2) {
                return DoctorInfoFragment.Companion.newInstance(modelDoctor);
            }
            return DoctorReviewFragment.Companion.newInstance(modelDoctor);
        }
        return ExperienceFragment.Companion.newInstance(modelDoctor);
    }
}
