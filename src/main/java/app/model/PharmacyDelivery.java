/*
 * Gson-mapped delivery option from a pharmacy: the pharmacy's name and logo, the method's
 * reference and name, the charge, the expected time and a list of notes.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PharmacyDelivery implements Serializable {

    @SerializedName(value = "pharmacy_name")
    public
    String pharmacyName;

    @SerializedName(value = "pharmacy_logo")
    public
    String pharmacyLogo;

    @SerializedName(value = "delivery_method_ref")
    public
    String deliveryMethodRef;

    @SerializedName(value = "delivery_method_name")
    public
    String deliveryMethodName;

    /**
     * Kept as a string, so the value comes through exactly as the server formats it and isn't
     * parsed here.
     */
    @SerializedName(value = "delivery_charge")
    public
    String deliveryCharge;

    /**
     * Numeric minutes, mapped separately from deliveryTimeLabel, the display text; an absent key
     * leaves 0.
     */
    @SerializedName(value = "delivery_time_minutes")
    public
    int deliveryTimeMinutes;

    @SerializedName(value = "delivery_time_label")
    public
    String deliveryTimeLabel;

    /**
     * Null when the key is missing; a present array maps to a list, even when that list is empty.
     */
    @SerializedName(value = "delivery_method_notes")
    public
    List<String> deliveryMethodNotes;
}
