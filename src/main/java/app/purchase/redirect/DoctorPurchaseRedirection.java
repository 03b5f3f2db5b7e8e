/*
 * Redirect strategy for a doctor consultation purchase. It picks the fee category from the
 * optional inputs that are present and opens the consultation payment screen with all of them
 * through the base class helper.
 */
package app.purchase.redirect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.models.appointment.ModelSchedule;

import consultation.payment.ConsultationPaymentFragment;
import subscription.types.FeeCategory;

public final class DoctorPurchaseRedirection extends PurchaseRedirection {
    public final ModelDoctor doctor;
    public final ModelSpecialFee specialFee;
    public final ModelSchedule schedule;
    public final Integer followUpId;
    public final String note;
    public final boolean isPrimary;

    public DoctorPurchaseRedirection(ModelDoctor doctor, ModelSpecialFee specialFee, ModelSchedule schedule,
            Integer followUpId, String note, boolean isPrimary) {
        this.doctor = doctor;
        this.specialFee = specialFee;
        this.schedule = schedule;
        this.followUpId = followUpId;
        this.note = note;
        this.isPrimary = isPrimary;
    }

    @Override
    public void redirect(FragmentManager fragmentManager, boolean replace) {
        ModelSpecialFee specialFee = this.specialFee;
        // The first match wins: a special fee beats a follow-up id, which beats a schedule, and
        // with none of these the category is REGULAR. For example, no special fee, a follow-up id
        // and a schedule together give FOLLOW_UP.
        FeeCategory feeCategory = specialFee != null ? FeeCategory.SPECIAL_FEE
                : followUpId != null ? FeeCategory.FOLLOW_UP
                : schedule != null ? FeeCategory.APPOINTMENT
                : FeeCategory.REGULAR;
        Fragment fragment = ConsultationPaymentFragment.Companion.newInstance(
                feeCategory,
                doctor,
                specialFee,
                schedule,
                followUpId,
                note,
                isPrimary);
        redirection$app_prodRelease(fragmentManager, fragment, replace);
    }

}
