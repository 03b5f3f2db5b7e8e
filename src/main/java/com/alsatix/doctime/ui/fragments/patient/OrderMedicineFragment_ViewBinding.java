/*
 * Binds the order screen's views into OrderMedicineFragment and attaches its click handlers. The
 * order button checks location, address, road or flat text, prescription and delivery method in
 * that order, and stops at the first missing one with an error. When every check passes, it posts
 * a JSON order built from the fragment's fields, with an OrderCallback receiving the response. The
 * sort icon slides the sort panel up through the fragment's shared ConstraintSet and shows a
 * transparent overlay, and tapping the overlay calls hideSortLayout to reverse it. Both the back
 * button and the location row pop the fragment back stack.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

import com.alsatix.doctime.models.ModelUser;
import api.PatientService;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderMedicineFragment_ViewBinding implements Unbinder {
    public OrderMedicineFragment_ViewBinding(final OrderMedicineFragment target, View source) {
        View view;
        // This only verifies that cl_delivery_input exists and is a ConstraintLayout, and the
        // result is not kept.
        Utils.castView(Utils.findRequiredView(source, R.id.cl_delivery_input, "field 'clDeliveryInput'"), R.id.cl_delivery_input, "field 'clDeliveryInput'", ConstraintLayout.class);
        target.clDeliveryMethod = Utils.castView(Utils.findRequiredView(source, R.id.cl_delivery_methods, "field 'clDeliveryMethod'"), R.id.cl_delivery_methods, "field 'clDeliveryMethod'", ConstraintLayout.class);
        target.sortRootLayout = Utils.castView(Utils.findRequiredView(source, R.id.sort_root_layout, "field 'sortRootLayout'"), R.id.sort_root_layout, "field 'sortRootLayout'", ConstraintLayout.class);
        target.clSortLayout = Utils.castView(Utils.findRequiredView(source, R.id.sort_layout, "field 'clSortLayout'"), R.id.sort_layout, "field 'clSortLayout'", ConstraintLayout.class);
        target.etRoadFlat = Utils.castView(Utils.findRequiredView(source, R.id.et_road_flat, "field 'etRoadFlat'"), R.id.et_road_flat, "field 'etRoadFlat'", EditText.class);
        target.txtLocation = Utils.castView(Utils.findRequiredView(source, R.id.txt_location, "field 'txtLocation'"), R.id.txt_location, "field 'txtLocation'", TextView.class);
        target.llNoOperatingArea = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_operating_area, "field 'llNoOperatingArea'"), R.id.ll_no_operating_area, "field 'llNoOperatingArea'", LinearLayout.class);
        target.rvDelivery = Utils.castView(Utils.findRequiredView(source, R.id.rv_delivery, "field 'rvDelivery'"), R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
        target.rvSort = Utils.castView(Utils.findRequiredView(source, R.id.rv_sort_options, "field 'rvSort'"), R.id.rv_sort_options, "field 'rvSort'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_order_medicine, "field 'btnOrderMedicine' and method 'onClickOrderMedicine'");
        target.btnOrderMedicine = Utils.castView(view, R.id.btn_order_medicine, "field 'btnOrderMedicine'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {

                // A coordinate of exactly 0 counts as no location, matching both the fragment's
                // default and a missing Bundle value.
                if (target.latitude == 0 || target.longitude == 0) {
                    ToastHelper.error(target.context, target.context.getString(R.string.error_location));
                } else if (target.address == null || target.address.isEmpty()) {
                    ToastHelper.error(target.context, target.context.getString(R.string.error_address_line));
                } else {
                    // addressLine2 is set before the road/flat check, so it is updated even when
                    // that check fails.
                    target.addressLine2 = target.address;
                    // Whitespace-only input is rejected, but addressLine1 keeps the untrimmed
                    // text, so "  12 Road " is stored with its spaces.
                    if (target.etRoadFlat.getText().toString().trim().isEmpty()) {
                        ValidationUtil.showInputError(target.etRoadFlat, target.context.getString(R.string.error_road_flat));
                    } else {
                        target.addressLine1 = target.etRoadFlat.getText().toString();
                        if (target.prescriptionUrl == null || target.prescriptionUrl.isEmpty()) {
                            ToastHelper.error(target.context, target.context.getString(R.string.error_prescription));
                        } else if (target.deliveryMethodRef == null || target.deliveryMethodRef.isEmpty()) {
                            ToastHelper.error(target.context, target.context.getString(R.string.error_delivery_method));
                        } else {
                            // Every value going into the order is logged at error level under one
                            // tag.
                            Log.e("Q#_order", "latitude: " + target.latitude);
                            Log.e("Q#_order", "longitude: " + target.longitude);
                            Log.e("Q#_order", "addressLine1: " + target.addressLine1);
                            Log.e("Q#_order", "addressLine2: " + target.addressLine2);
                            Log.e("Q#_order", "prescriptionUrl: " + target.prescriptionUrl);
                            Log.e("Q#_order", "type: image_url");
                            Log.e("Q#_order", "deliveryMethodRef: " + target.deliveryMethodRef);
                            Log.e("Q#_order", "prescriptionRef: " + target.prescriptionRef);
                            Log.e("Q#_order", "deliveryNote: ");
                            PatientService apiService = PatientService.getInstance(target.context);
                            // The stored user's name, phone and email fill the customer block.
                            ModelUser user = AppPreferences.getUser(target.context);
                            OrderCallback orderCallback = new OrderCallback(target);
                            JSONObject order = new JSONObject();
                            JSONObject prescription = new JSONObject();
                            JSONObject customer = new JSONObject();
                            JSONObject deliveryAddress = new JSONObject();
                            // The order sent contains prescription {reference, type, data},
                            // customer {name, mobile_number, email}, delivery_address {latitude,
                            // longitude, line_one, line_two} and delivery_method_ref. Coordinates
                            // go as strings, so 23.81 becomes "23.81". In org.json, putting a null
                            // value removes the key, so a null prescriptionRef or user field is
                            // left out rather than sent as null.
                            try {
                                prescription.put("reference", target.prescriptionRef);
                                prescription.put("type", "image_url");
                                prescription.put("data", target.prescriptionUrl);
                                customer.put("name", user.name);
                                customer.put("mobile_number", user.phone);
                                customer.put("email", user.email);
                                deliveryAddress.put("latitude", String.valueOf(target.latitude));
                                deliveryAddress.put("longitude", String.valueOf(target.longitude));
                                deliveryAddress.put("line_one", target.addressLine1);
                                deliveryAddress.put("line_two", target.addressLine2);
                                order.put("prescription", prescription);
                                order.put("customer", customer);
                                order.put("delivery_address", deliveryAddress);
                                order.put("delivery_method_ref", target.deliveryMethodRef);
                            } catch (JSONException e) {
                                // If a put fails, the request below is still sent with whatever
                                // fields were added before the failure.
                                e.printStackTrace();
                            }
                            apiService.doJSONObjectRequest(apiService.url("epharmacy/orders"), Request.Method.POST, "DC", order,
                                    apiService.getHeaders(apiService.getContext()), true, new StringRequestCallback(apiService, orderCallback));
                        }
                    }
                }
            }
        });
        // The overlay is visible only while the sort panel is open, so a tap outside the panel
        // closes it.
        view = Utils.findRequiredView(source, R.id.view_transparent, "field 'transparentView' and method 'onClickTransparentView'");
        target.transparentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.hideSortLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_location, "method 'onClickLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Tapping the location row leaves this screen the same way as the back button
                // does, by popping the back stack.
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sort, "method 'onClickSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // This reverses hideSortLayout by anchoring the panel's bottom to the root's
                // bottom and clearing its top, which slides the panel into view over 350 ms. It
                // relies on the fragment's constraintSet having been cloned in init.
                TransitionManager.beginDelayedTransition(target.clSortLayout, new AutoTransition().setDuration(350));
                target.constraintSet.connect(R.id.sort_layout, ConstraintSet.BOTTOM, R.id.sort_root_layout, ConstraintSet.BOTTOM);
                target.constraintSet.clear(R.id.sort_layout, ConstraintSet.TOP);
                target.constraintSet.applyTo(target.sortRootLayout);

                target.transparentView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The views assigned to the target's fields are not reset to null here.
     */
    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
