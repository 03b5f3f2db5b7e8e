/*
 * One checked-change listener serves three switches on the consultation payment screen, chosen by
 * the type given at construction. Type 0 toggles the use of points. Type 1 toggles whether the
 * visit is for a benefited member and decides whether the required patient details panel or the
 * new-patient form is shown. Any other type switches age entry between an age field and a
 * date-of-birth field. Each branch writes the owner fragment's state directly, and the first two
 * branches refetch visit fees afterwards.
 */
package consultation.payment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.databinding.FragmentConsultationPaymentBinding;
import timber.log.Timber;
import app.resources2.StringResourceIds;
import app.tasks.MiscUtilsKt;
import app.util.StringHelpers;
import com.alsatix.doctime.utilities.TextViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PatientInfoCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0, 1 or any other value; it picks the branch in onCheckedChanged and is fixed for the
     * listener's life.
     */
    public final int type;
    public final ConsultationPaymentFragment owner;

    public PatientInfoCheckListener(ConsultationPaymentFragment consultationPaymentFragment, int type) {
        this.type = type;
        this.owner = consultationPaymentFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        ConsultationPaymentFragment consultationPaymentFragment = this.owner;
        switch (type) {
            case 0:
                ConsultationPaymentFragment.Companion companion = ConsultationPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(consultationPaymentFragment, "this$0");
                // Fees are recalculated right after the flag changes, so the shown price follows
                // the switch.
                consultationPaymentFragment.isUsingDoctimePoints = isChecked;
                consultationPaymentFragment.fetchVisitFees();
                return;
            case 1:
                ConsultationPaymentFragment.Companion companion2 = ConsultationPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(consultationPaymentFragment, "this$0");
                Timber.Tree logTree = Timber.Forest;
                String name = consultationPaymentFragment.patientName;
                String dateOfBirth = consultationPaymentFragment.patientDateOfBirth;
                Integer ageYears = consultationPaymentFragment.ageYears;
                Integer ageMonths = consultationPaymentFragment.ageMonths;
                String relationship = consultationPaymentFragment.selectedRelationship;
                String gender = consultationPaymentFragment.patientGender;
                // Builds a debug message from the checked state and the current patient fields
                // before any decision is made.
                StringBuilder sb = new StringBuilder("information is check ");
                sb.append(isChecked);
                sb.append(" have name: ");
                sb.append(name);
                sb.append(" , dob: ");
                StringHelpers.appendWithInteger(sb, dateOfBirth, ", ageyer ", ageYears, " , agemonth ");
                MiscUtilsKt.appendFiveParts(sb, ageMonths, " relation ", relationship, ", gender ");
                sb.append(gender);
                logTree.d(sb.toString());
                // stays true while required patient details are missing
                boolean isInfoMissing = true;
                // Checked, with name validation on and a free family member slot: the
                // required-info panel is shown and the form is reset for a brand-new patient.
                // Control then falls through to the shared update at the end.
                if (isChecked && consultationPaymentFragment.shouldValidateName && consultationPaymentFragment.isFamilyMemberSlotAvailable()) {
                    consultationPaymentFragment.isAddingNewPatient = true;
                    View root2 = ((FragmentConsultationPaymentBinding) consultationPaymentFragment.getBinding()).patientInfo.incPatientRequiredInfo.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.incPatientInfo.incPatientRequiredInfo.root");
                    root2.setVisibility(0);
                    consultationPaymentFragment.resetNewPatientForm();
                } else {
                    if (isChecked) {
                        // Leaving this labelled block early with break keeps isInfoMissing true;
                        // only reaching the relationship test can clear it.
                        checkInfo:
                        {
                            // When the patient is someone else, a null or empty gender counts as
                            // missing information.
                            if (consultationPaymentFragment.isSomeoneElseSelected) {
                                String currentGender = consultationPaymentFragment.patientGender;
                                if (currentGender == null || currentGender.length() == 0) {
                                    break checkInfo;
                                }
                            }
                            String currentDateOfBirth = consultationPaymentFragment.patientDateOfBirth;
                            // No birth date is needed when the age in years is non-zero, and a
                            // null age counts as 0. Example: empty date with ageYears 5 passes;
                            // empty date with ageYears null breaks out as missing.
                            if (currentDateOfBirth == null || currentDateOfBirth.length() == 0) {
                                Integer currentAgeYears = consultationPaymentFragment.ageYears;
                                if ((currentAgeYears != null ? currentAgeYears.intValue() : 0) == 0) {
                                    break checkInfo;
                                }
                            }
                            String currentRelationship = consultationPaymentFragment.selectedRelationship;
                            // A non-empty relationship clears the flag. For someone else, though,
                            // one containing "unmentioned" in any letter case still counts as
                            // missing. Example: someone else, gender F, ageYears 5, relationship
                            // Son gives false; relationship Unmentioned keeps it true.
                            if (!(currentRelationship == null || currentRelationship.length() == 0)) {
                                String relationshipToCheck = consultationPaymentFragment.selectedRelationship;
                                if (!(relationshipToCheck != null && StringsKt.contains(relationshipToCheck, "unmentioned", true)) || !consultationPaymentFragment.isSomeoneElseSelected) {
                                    isInfoMissing = false;
                                }
                            }
                        }
                        // Missing details with a free slot open the new-patient form and return
                        // early, skipping the hide step below.
                        if (isInfoMissing && consultationPaymentFragment.isFamilyMemberSlotAvailable()) {
                            consultationPaymentFragment.showNewPatientForm();
                            consultationPaymentFragment.isBenefitedMember = isChecked;
                            consultationPaymentFragment.fetchVisitFees();
                            return;
                        }
                    }
                    // Every other path, unchecking included, hides the panel (8 is View.GONE) and
                    // ends new-patient entry.
                    View root = ((FragmentConsultationPaymentBinding) consultationPaymentFragment.getBinding()).patientInfo.incPatientRequiredInfo.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.incPatientInfo.incPatientRequiredInfo.root");
                    root.setVisibility(8);
                    consultationPaymentFragment.isAddingNewPatient = false;
                }
                // Shared tail for the new-patient case and the hide path: it records the benefited
                // state and refetches fees.
                consultationPaymentFragment.isBenefitedMember = isChecked;
                consultationPaymentFragment.fetchVisitFees();
                return;
            default:
                ConsultationPaymentFragment.Companion companion3 = ConsultationPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(consultationPaymentFragment, "this$0");
                // Only one form of age is kept; switching modes clears the value held by the other
                // form.
                consultationPaymentFragment.isAgeInputMode = isChecked;
                TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                // Checked shows the age field (0 is View.VISIBLE), hides the date field and
                // retitles the label to the age hint.
                if (isChecked) {
                    ((FragmentConsultationPaymentBinding) consultationPaymentFragment.getBinding()).patientInfo.incPatientRequiredInfo.ageInput.setVisibility(0);
                    ((FragmentConsultationPaymentBinding) consultationPaymentFragment.getBinding()).patientInfo.incPatientRequiredInfo.dobInput.setVisibility(8);
                    TextView textView = ((FragmentConsultationPaymentBinding) consultationPaymentFragment.getBinding()).patientInfo.incPatientRequiredInfo.tvDobTitle;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.incPatientInfo.i…ntRequiredInfo.tvDobTitle");
                    textViewUtils.setLocaleText(textView, consultationPaymentFragment.ageHint, StringResourceIds.hint_age);
                    // Drops any birth date entered earlier, so only the age remains.
                    consultationPaymentFragment.patientDateOfBirth = null;
                    return;
                }
                ((FragmentConsultationPaymentBinding) consultationPaymentFragment.getBinding()).patientInfo.incPatientRequiredInfo.ageInput.setVisibility(8);
                ((FragmentConsultationPaymentBinding) consultationPaymentFragment.getBinding()).patientInfo.incPatientRequiredInfo.dobInput.setVisibility(0);
                TextView textView2 = ((FragmentConsultationPaymentBinding) consultationPaymentFragment.getBinding()).patientInfo.incPatientRequiredInfo.tvDobTitle;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.incPatientInfo.i…ntRequiredInfo.tvDobTitle");
                textViewUtils.setLocaleText(textView2, consultationPaymentFragment.dateOfBirthLabel, StringResourceIds.label_date_of_birth);
                // Unchecked reverses the fields and the label, and clears both age parts.
                consultationPaymentFragment.ageYears = null;
                consultationPaymentFragment.ageMonths = null;
                return;
        }
    }
}
