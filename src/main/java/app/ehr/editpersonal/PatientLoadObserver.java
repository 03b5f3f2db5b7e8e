/*
 * Reacts to each state of the patient load: loading shows a dialog; an error, or a success without
 * patient data, dismisses it, shows an error toast and pops the back stack; a success with a
 * patient labels the photo button, hands the patient to the view model and fills the form.
 */
package app.ehr.editpersonal;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.models.ModelPatientResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PatientLoadObserver extends Lambda<Unit> implements Function1<Resource<ModelPatientResponse>, Unit> {

    public final EditPersonalInfoFragment fragment;

    public PatientLoadObserver(EditPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Resource<ModelPatientResponse> resource) {
        // status ordinals: 0 = success, 1 = error, 2 = loading
        switch (resource.getStatus().ordinal()) {
            case 0:
                fragment.dismissDialog();

                // Data and its patient must both be non-null; a missing one is handled as a
                // failure. A null or empty photo gives the upload label, anything else the change
                // label.
                if (resource.getData() != null && resource.getData().getPatient() != null) {
                    fragment.getBinding().changePhotoText.setText(resource.getData().getPatient().photo == null || resource.getData().getPatient().photo.isEmpty() ?
                            fragment.requireContext().getString(StringResourceIds.label_upload_photo) : fragment.requireContext().getString(StringResourceIds.label_change_photo));
                    // The patient is stored before getSubscription and populateForm are called.
                    fragment.getViewModel().setPatient(resource.getData().getPatient());
                    fragment.getViewModel().getSubscription();
                    fragment.populateForm();

                } else {
                    // With no context the toast text is null.
                    ToastHelper.error(fragment.getMContext(), fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.label_something_went_wrong) : null);
                    fragment.getParentFragmentManager().popBackStack();
                }

                break;

            case 2:
                fragment.showLoadingDialog();
                break;

            case 1:
                fragment.dismissDialog();
                ToastHelper.error(fragment.getMContext(), resource.getMessage());
                fragment.getParentFragmentManager().popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
