/*
 * Checked-change listener shared by the compound buttons of the edit-patient form, with the kind
 * field choosing the behaviour. It toggles the date-of-birth fields, keeps the male and female
 * radios mutually exclusive while writing the gender to the view model, or stores the
 * add-to-subscription-plan choice.
 */
package app.ehr.editpersonal;

import android.widget.CompoundButton;


import kotlin.jvm.internal.Intrinsics;

public final class EditPatientInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is the date-of-birth toggle, 1 the male radio, 2 the female radio, and any other value the
     * subscription plan checkbox.
     */
    public final int kind;
    public final EditPersonalInfoFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EditPersonalInfoFragment this$0 = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Checked clears the date-of-birth fields; unchecked shows them again.
                if (isChecked) {
                    this$0.clearDobFields();
                    return;
                } else {
                    this$0.showDateOfBirthFields();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a check sets the gender and unchecks the other radio, so the uncheck fired
                // by that setChecked(false) does nothing.
                if (isChecked) {
                    this$0.getViewModel().setGender("Male");
                    this$0.getBinding().form.femaleRadio.setChecked(false);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (isChecked) {
                    this$0.getViewModel().setGender("Female");
                    this$0.getBinding().form.maleRadio.setChecked(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Both states are written, so unchecking removes the plan choice in the view
                // model.
                this$0.getViewModel().setAddToSubscriptionPlan(isChecked);
                return;
        }
    }

    public EditPatientInfoCheckedListener(EditPersonalInfoFragment editPersonalInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = editPersonalInfoFragment;
    }
}
