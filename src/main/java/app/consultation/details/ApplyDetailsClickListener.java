/*
 * Handles a tap on one of the two gender options of a patient form in AwaitingInformationFragment.
 * The action code picks the branch: 0 stores the result of the fragment's selectMale in
 * fragment.gender, and any other value stores the result of selectFemale. Both branches then hide
 * the gender warning text, so an earlier "gender missing" warning disappears once a choice is
 * made.
 */
package app.consultation.details;

import android.view.View;
import android.widget.TextView;

import app.databinding.GenderSelectionBinding;
import app.databinding.PatientFormBinding;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built once per option with the fragment, the gender binding to act on, and a fixed action code;
 * all three are final, so one instance always performs the same selection.
 */
public final class ApplyDetailsClickListener implements View.OnClickListener {
    /**
     * 0 means male; every other value, such as 1, falls into the default branch and means female.
     */
    public final int action;
    public final AwaitingInformationFragment fragment;
    public final GenderSelectionBinding genderBinding;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GenderSelectionBinding genderBinding = this.genderBinding;
        AwaitingInformationFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                // These checks throw NullPointerException when the fragment or binding is null, so
                // a listener built with null fails on its first click rather than partway through
                // the update.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(genderBinding, "$this_apply");
                // The value returned by the selection call replaces any earlier choice held in
                // fragment.gender.
                fragment.gender = fragment.selectMale(genderBinding);
                // The warning is reached through the fragment's own patient form binding, not
                // through genderBinding. Each link of the chain is null-checked, so a click made
                // while that binding is absent still records the gender and only skips hiding the
                // warning.
                PatientFormBinding patientInfoBinding = fragment.patientInfoBinding;
                if (patientInfoBinding != null) {
                    GenderSelectionBinding layoutGender = patientInfoBinding.layoutGender;
                    if (layoutGender != null) {
                        TextView warningText = layoutGender.warningText;
                        if (warningText != null) {
                            DoctimeUtilsKt.gone(warningText);
                        }
                    }
                }
                return;
            }
            // Any action other than 0 lands here; it mirrors case 0 except that it calls
            // selectFemale.
            default: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(genderBinding, "$this_apply");
                fragment.gender = fragment.selectFemale(genderBinding);
                PatientFormBinding patientInfoBinding = fragment.patientInfoBinding;
                if (patientInfoBinding != null) {
                    GenderSelectionBinding layoutGender = patientInfoBinding.layoutGender;
                    if (layoutGender != null) {
                        TextView warningText = layoutGender.warningText;
                        if (warningText != null) {
                            DoctimeUtilsKt.gone(warningText);
                        }
                    }
                }
                return;
            }
        }
    }

    public ApplyDetailsClickListener(AwaitingInformationFragment fragment, GenderSelectionBinding genderBinding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.genderBinding = genderBinding;
    }
}
