/*
 * Routes every click on the consultation history screen to the ConsultationHistoryFragment it was
 * built with, and reads and writes that fragment's fields directly. The integer action, fixed at
 * construction, picks one branch of onClick, so each button gets its own listener instance. Values
 * 0 to 10 have their own branches, and any other value falls to the re-rate branch. Branches that
 * open another screen set the fragment's currentPage to 1 before calling addScreen. Several
 * branches show a message held by the fragment and fall back to a string resource when that
 * message is null or empty.
 */
package app.patient.consultationhistory;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.chat.ChatFragment;
import app.doctor.profile.DoctorProfileFragment;
import app.network2.AppPreferences;
import app.receiptdetails.ReceiptDetailsFragment;
import app.resources2.StringResourceIds;
import api.PatientService;
import app.cart.listener.ToastHelper;

/**
 * Handles the button clicks of the consultation history screen; {@code action} selects the button.
 */
public final class ConsultationActionListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick; it never changes after construction, so one listener serves
     * exactly one button.
     */
    public final int action;
    public final ConsultationHistoryFragment fragment;

    public ConsultationActionListener(ConsultationHistoryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Open app settings
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package URI for this app so the settings screen opens on this app's
                // details page; 9999 is the request code the fragment gets back with the activity
                // result.
                Uri uri = Uri.fromParts(
                        "package", fragment.requireActivity().getPackageName(),
                        null);
                intent.setData(uri);
                fragment.startActivityForResult(intent, 9999);
                break;
            case 1:
                fragment.onPrescriptionAction(2);
                break;
            case 2:
                // View prescription
                if (fragment.visit != null) {
                    fragment.displayPrescription();
                } else {
                    // With no visit loaded there is nothing to show, so a toast explains why; the
                    // fragment's own text is used unless it is null or empty.
                    ToastHelper.error(
                            fragment.getMContext(),
                            fragment.noPrescriptionMessage == null || fragment.noPrescriptionMessage.length() == 0
                                    ? fragment.getMContext().getString(StringResourceIds.message_no_prescription_available)
                                    : fragment.noPrescriptionMessage
                    );
                }
                break;
            case 3:
                // ----- Back press handler -----
                fragment.onBackPressed();
                break;
            case 4:
                // Open doctor profile
                if ("patient".equals(AppPreferences.getUser(fragment.getMContext()).userRole)) {
                    fragment.currentPage = 1;
                    fragment.addScreen(DoctorProfileFragment.Companion.newInstance(
                            String.valueOf(fragment.visit.doctor.id),
                            false
                    ), "T");
                }
                break;
            case 5:
                //? Open chat
                fragment.currentPage = 1;
                // The stored role picks the other party of the chat: a doctor gets the visit's
                // patientId, name and photo, and anyone else gets the doctor id, name and photo
                // taken from visit.doctor.
                fragment.addScreen(ChatFragment.Companion.newInstance(
                        String.valueOf(fragment.visit.id),
                        String.valueOf("doctor".equals(AppPreferences.getUser(
                                fragment.getMContext()).userRole) ? fragment.visit.patientId : fragment.visit.doctorId
                        ),
                        "doctor".equals(AppPreferences.getUser(fragment.getMContext()).userRole) ? fragment.visit.name : fragment.visit.doctor.name,
                        "doctor".equals(AppPreferences.getUser(fragment.getMContext()).userRole) ? fragment.visit.photo : fragment.visit.doctor.photo,
                        true,
                        false,
                        false
                ), "AH");
                break;

            case 6:
                // Set prescription URL
                fragment.prescriptionUrl = fragment.visit.prescription.attachment.source;
                // Check Google Play services before the map request
                boolean isServicesOk;
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                int status = googleApiAvailability.isGooglePlayServicesAvailable(fragment.getMContext());


                int PERMISSION_REQUEST_CODE = 1001;

                // There are three outcomes: services ready, a problem the user can resolve through
                // the library's error dialog (request code 9001), or an unresolvable one that only
                // shows a toast; only the first lets the flow continue.
                if (status == ConnectionResult.SUCCESS) {
                    Log.e("Q#_services", "isServicesOk: Google play services is working.");
                    isServicesOk = true;
                } else if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
                    //an error occurred but can be resolved
                    Log.e("Q#_services", "isServicesOk: an error occurred but can be resolved.");
                    Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                            fragment.requireActivity(),
                            status,
                            9001
                    );
                    if (dialog != null) {
                        dialog.show();
                    }
                    isServicesOk = false;
                } else {
                    ToastHelper.error(
                            fragment.getMContext(),
                            fragment.mapRequestErrorMessage == null || fragment.mapRequestErrorMessage.length() == 0
                                    ? fragment.getMContext().getString(StringResourceIds.message_you_can_not_make_map_request)
                                    : fragment.mapRequestErrorMessage,
                            false
                    );
                    isServicesOk = false;
                }
                if (isServicesOk) {
                    String[] perms = {
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    };
                    // Fine and coarse location must both be granted already to go straight to
                    // prescription action 1; if either is missing, both are requested together
                    // with request code 1001, but only while the fragment is attached to an
                    // activity.
                    if (ContextCompat.checkSelfPermission(fragment.getMContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(fragment.getMContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {
                        fragment.currentPage = 1;
                        Log.d(ConsultationHistoryFragment.TAG, "MEDICINE");
                        fragment.onPrescriptionAction(1);
                    } else if (fragment.getActivity() != null) {
                        fragment.requestPermissions(perms, PERMISSION_REQUEST_CODE);
                    }
                }
                break;
            case 7:
                // Branch 7 and the default branch both go to updateRating, passing false here and
                // true for the default.
                fragment.updateRating(false);
                break;
            case 8:
                // ----- Cancel update rating -----
                fragment.getBinding().clRatingPopup.setVisibility(View.GONE);
                break;
            case 9:
                // ----- Update rate -----
                float rating = fragment.getBinding().popupRatingBar.getRating();
                String ratingNote = fragment.getBinding().etWriteHere.getText().toString();

                // A rating below 1 counts as no rating, for example 0 or 0.5 from the bar; only 1
                // and above reach the server.
                if (rating >= 1) {
                    // Store review
                    fragment.showLoadingDialog();
                    // The loading dialog is shown first and ReviewCallback dismisses it; the
                    // request uses visitId when it is positive and otherwise the id of the loaded
                    // visit.
                    PatientService.getInstance(fragment.getMContext())
                            .storeReview(
                                    fragment.visit.doctorId,
                                    fragment.visitId > 0 ? fragment.visitId : fragment.visit.id,
                                    rating,
                                    ratingNote,
                                    new ReviewCallback(fragment)
                            );
                } else {
                    ToastHelper.warning(
                            fragment.getMContext(),
                            fragment.ratingRequiredMessage == null || fragment.ratingRequiredMessage.length() == 0
                                    ? fragment.getMContext().getString(StringResourceIds.label_rating_is_required)
                                    : fragment.ratingRequiredMessage
                    );
                }
                break;
            case 10:
                //? Open receipt
                fragment.currentPage = 1;
                // Opens the receipt for the loaded visit's paymentId and visit id, tagged "AP".
                fragment.addScreen(ReceiptDetailsFragment.Companion.newInstance(
                        fragment.visit.paymentId,
                        fragment.visit.id
                ), "AP");
                break;
            default:
                // ----- Re update rate -----
                fragment.updateRating(true);
                break;
        }
    }

}
