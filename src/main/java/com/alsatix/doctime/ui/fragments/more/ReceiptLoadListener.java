/*
 * Fills the receipt screen from one answer, parsed twice: Gson builds the payment for the amount
 * widgets, then org.json walks visit.doctor for the id, name, specialties and rating.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.model.PaymentTransaction;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.models.ModelSpecialty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The payment's receipt: its amounts, and the visit's doctor on the card (name, specialties, rating). */
public final class ReceiptLoadListener implements ApiClient.ResultCallback {
    public final ReceiptDetailsFragment fragment;

    public ReceiptLoadListener(ReceiptDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        try {
            // Gson reads the whole payload as a PaymentTransaction; the doctor part is read
            // separately below.
            fragment.payment = AppPreferences.gson().fromJson(data, PaymentTransaction.class);
            // The amounts are filled before the doctor part is read, so a missing "visit" or
            // "doctor" still leaves them shown.
            fragment.settingPaymentDetailsWidget();
            JSONObject doctor = new JSONObject(data).getJSONObject("visit").getJSONObject("doctor");
            fragment.doctorId = doctor.getInt("id");
            fragment.txtDoctorName.setText(doctor.getString("name"));
            JSONArray specialities = doctor.getJSONArray("specialities");
            // Each success replaces the list, so the specialties are never appended to an older
            // list.
            fragment.receiptItems = new ArrayList<>();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < specialities.length(); i++) {
                ModelSpecialty specialty = AppPreferences.gson().fromJson(specialities.getJSONObject(i).toString(), ModelSpecialty.class);
                fragment.receiptItems.add(specialty);
                // The names are joined with ", " and no leading separator: "Cardiology" and
                // "Medicine" give "Cardiology, Medicine".
                names.append(i == 0 ? "" : ", ").append(specialty.getName());
            }
            fragment.txtSpecialty.setText(names.toString());
            // The rating arrives as text: "4.5" becomes the label "4.5" and a bar value of 4.5f.
            String rating = doctor.getJSONObject("review").getString("average_rating");
            fragment.txtRating.setText(rating);
            fragment.ratingBar.setRating(Float.parseFloat(rating));
        } catch (JSONException | NumberFormatException e) {
            // A non-numeric rating throws NumberFormatException after the label is already set,
            // and the bar keeps its old value.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
