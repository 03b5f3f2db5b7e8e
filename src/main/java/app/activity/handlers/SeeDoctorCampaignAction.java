/*
 * When invoked, shows PatientActivity's dialog, then starts the patient view model's
 * seeDoctorCampaign request and returns Unit.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.PatientActivity;

import app.model.NewUserCampaign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Requests the doctor campaign for the campaign's special fee speciality
public final class SeeDoctorCampaignAction extends Lambda implements Function0 {
    public final PatientActivity activity;
    /**
     * The NewUserCampaign supplying the speciality id, which is read each time the action runs
     * rather than at construction.
     */
    public final NewUserCampaign specialFee;

    @Override
    public Object invoke() {
        runCampaign();
        return Unit.INSTANCE;
    }

    public final void runCampaign() {
        PatientActivity._access$showDialog(this.activity);
        // String.valueOf turns the id into text; an id of 7 is sent as "7".
        this.activity.getPatientViewModel().seeDoctorCampaign(String.valueOf(this.specialFee.getSpecialFeeSpecialityId()));
    }

    public SeeDoctorCampaignAction(PatientActivity patientActivity, NewUserCampaign campaign) {
        super(0);
        this.activity = patientActivity;
        this.specialFee = campaign;
    }
}
