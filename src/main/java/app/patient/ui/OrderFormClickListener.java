/*
 * A single click listener serves OrderFragment's controls, chosen by an action code. Code 0
 * validates the order form and submits it through PatientService.orderMedicine, with
 * OrderSuccessCallback handling the response. Code 1 animates the sort popup and its overlay into
 * view, code 2 hides them, and code 3 or any other value pops the back stack. Validation runs in a
 * fixed order and stops at the first failure: location, delivery address, road/flat text,
 * prescription URL, delivery method, then prescription presence.
 */
package app.patient.ui;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;

import com.alsatix.doctime.utilities.ValidationUtil;

import api.PatientService;
import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.resources2.StringResourceIds;

public final class OrderFormClickListener implements View.OnClickListener {
    public final OrderFragment fragment;
    public final int action;

    // Action 0: Validate the form and place the order
    // Action 1: Show sort popup
    // Action 2: Hide sort popup
    // Any other action: Navigate back

    public OrderFormClickListener(OrderFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // Validate the form and place the order
                if (fragment.latitude == 0.0 || fragment.longitude == 0.0) {
                    // The fragment-supplied message is used when it is non-empty. Otherwise the
                    // string resource is used, and if there is no context as well, a null message
                    // is passed.
                    ToastHelper.error(fragment.getMContext(), fragment.locationError == null || fragment.locationError.isEmpty() ? (fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.error_location) : null) : fragment.locationError);
                } else if (fragment.deliveryAddress == null || fragment.deliveryAddress.isEmpty()) {
                    ToastHelper.error(fragment.getMContext(), fragment.addressLineError == null || fragment.addressLineError.isEmpty() ? (fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.error_address_line) : null) : fragment.addressLineError);
                } else {
                    // selectedPlace is copied from deliveryAddress only after both the location
                    // and address checks have passed.
                    fragment.selectedPlace = fragment.deliveryAddress;
                    String addressLine = fragment.getBinding().etRoadFlat.getText().toString();

                    // An empty road/flat entry shows an inline error on the field instead of a
                    // toast, and nothing is submitted.
                    if (addressLine.isEmpty()) {
                        ValidationUtil.showInputError(fragment.getBinding().etRoadFlat,
                                fragment.roadFlatError == null || fragment.roadFlatError.isEmpty()
                                        ? (fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.error_road_flat) : null)
                                        : fragment.roadFlatError);
                    } else {
                        fragment.selectedAddressLine = addressLine;
                        // This error fires only for a non-null prescription whose URL is null or
                        // empty. A null prescription passes here and is caught after the
                        // delivery-method check, where it is only logged.
                        if (fragment.prescription != null && (fragment.prescription.prescription == null || fragment.prescription.prescription.isEmpty())) {
                            ToastHelper.error(fragment.getMContext(), fragment.prescriptionError == null || fragment.prescriptionError.isEmpty() ? (fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.error_prescription) : null) : fragment.prescriptionError);
                        } else if (fragment.selectedPharmacyName == null || fragment.selectedPharmacyName.isEmpty()) {
                            ToastHelper.error(fragment.getMContext(), fragment.deliveryMethodError == null || fragment.deliveryMethodError.isEmpty() ? (fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.error_delivery_method) : null) : fragment.deliveryMethodError);
                        } else if (fragment.prescription == null) {
                            Log.e("Q#_PP", "Post prescription model is null");
                        } else {
                            // Every request field is logged at error level before sending.
                            Log.e("Q#_order", "latitude: " + fragment.latitude);
                            Log.e("Q#_order", "longitude: " + fragment.longitude);
                            Log.e("Q#_order", "addressLine1: " + fragment.selectedAddressLine);
                            Log.e("Q#_order", "addressLine2: " + fragment.selectedPlace);
                            Log.e("Q#_order", "prescriptionUrl: " + fragment.prescription.prescription);
                            Log.e("Q#_order", "type: image_url");
                            Log.e("Q#_order", "deliveryMethodRef: " + fragment.selectedPharmacyName);
                            Log.e("Q#_order", "prescriptionRef: " + fragment.prescription.prescriptionRef);
                            Log.e("Q#_order", "deliveryNote: ");
                            // The type is always "image_url" and the delivery note is always
                            // empty. The result goes to a new OrderSuccessCallback bound to this
                            // fragment.
                            PatientService.getInstance(fragment.getMContext()).orderMedicine(AppPreferences.getUser(fragment.getMContext()),
                                    fragment.latitude,
                                    fragment.longitude,
                                    fragment.selectedAddressLine,
                                    fragment.selectedPlace,
                                    fragment.prescription.prescription,
                                    "image_url",
                                    fragment.selectedPharmacyName,
                                    fragment.prescription.prescriptionRef,
                                    "", /* deliveryNote */
                                    new OrderSuccessCallback(fragment)
                            );
                        }
                    }
                }
                break;
            }
            case 1: {
                // Show sort popup
                TransitionManager.beginDelayedTransition(fragment.getBinding().popupSort.sortRootLayout, new AutoTransition().setDuration(350));
                fragment.getBinding().popupSort.getRoot().setVisibility(View.VISIBLE);
                fragment.getBinding().viewTransparent.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                // Hide sort popup
                fragment.hideSortPopup();
                break;
            }
            case 3:
            default: {
                // Navigate back
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().popBackStack();
                }
                break;
            }
        }
    }
}
