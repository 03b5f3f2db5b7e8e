/*
 * Binds views from the experience list layout into DoctorExperienceFragment's public fields and
 * attaches its three click handlers, keeping each clicked view so unbind can detach it. Proceed
 * opens AvailabilityFragment with tag "L", add opens ExperienceFragment in mode 1 with no
 * experience and tag "I", and skip chooses between those two by whether AppSession.experiences is
 * non-empty when tapped. unbind clears the fragment's fields and the listeners, and after the
 * first call later calls do nothing.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

import com.alsatix.doctime.common.AppSession;

public class DoctorExperienceFragment_ViewBinding implements Unbinder {
    private DoctorExperienceFragment target;

    private View viewProceedNext;

    private View viewAddExperience;

    private View viewSkip;

    /**
     * Each findRequiredView/castView pair fails at bind time if the id is absent from the layout
     * or the view is not of the expected class.
     */
    public DoctorExperienceFragment_ViewBinding(final DoctorExperienceFragment target, View source) {
        this.target = target;
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.experience_scroll_view, "field 'scrollView'"), R.id.experience_scroll_view, "field 'scrollView'", ScrollView.class);
        target.noDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'"), R.id.no_data_layout, "field 'noDataLayout'", ConstraintLayout.class);
        target.experienceListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_experience_list, "field 'experienceListLayout'"), R.id.ll_experience_list, "field 'experienceListLayout'", LinearLayout.class);
        target.txtSkip = Utils.castView(Utils.findRequiredView(source, R.id.txt_skip, "field 'txtSkip'"), R.id.txt_skip, "field 'txtSkip'", TextView.class);
        target.imgRight = Utils.castView(Utils.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_proceed_next, "field 'btnProceedNext' and method 'onClickProceedNext'");
        viewProceedNext = view;
        target.btnProceedNext = Utils.castView(view, R.id.btn_proceed_next, "field 'btnProceedNext'", Button.class);
        // DebouncingOnClickListener drops repeat clicks that arrive before the current one
        // finishes, so a quick double tap does not add the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addScreen(AvailabilityFragment.newInstance(true), "L");
            }
        });
        // The add button has no fragment field; only its view is kept here so the listener can be
        // removed in unbind.
        view = Utils.findRequiredView(source, R.id.btn_add_experience, "method 'onClickAddExperience'");
        viewAddExperience = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addScreen(ExperienceFragment.newInstance(true, 1, null), "I");
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_skip, "method 'onClickSkip'");
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The list size is checked at click time. With entries, the row shows add-more and
                // opens a fresh add form; with none, it skips ahead to availability.
                if (AppSession.experiences.size() > 0) {
                    target.addScreen(ExperienceFragment.newInstance(true, 1, null), "I");
                } else {
                    target.addScreen(AvailabilityFragment.newInstance(true), "L");
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target before clearing makes a second unbind return
        // at the null check.
        DoctorExperienceFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.scrollView = null;
        target.noDataLayout = null;
        target.experienceListLayout = null;
        target.txtSkip = null;
        target.imgRight = null;
        target.btnProceedNext = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reference the fragment.
        viewProceedNext.setOnClickListener(null);
        viewProceedNext = null;
        viewAddExperience.setOnClickListener(null);
        viewAddExperience = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;
    }
}
