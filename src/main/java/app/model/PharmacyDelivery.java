package app.model;

import java.io.Serializable;
import java.util.List;

import of.b_2;

public final class PharmacyDelivery implements Serializable {

    @b_2(value = "pharmacy_name")
    public
    String pharmacyName;

    @b_2(value = "pharmacy_logo")
    public
    String pharmacyLogo;

    @b_2(value = "delivery_method_ref")
    public
    String deliveryMethodRef;

    @b_2(value = "delivery_method_name")
    public
    String deliveryMethodName;

    /**
     * The charge stays a string; no numeric conversion happens in this class.
     */
    @b_2(value = "delivery_charge")
    public
    String deliveryCharge;

    @b_2(value = "delivery_time_minutes")
    public
    int deliveryTimeMinutes;

    @b_2(value = "delivery_time_label")
    public
    String deliveryTimeLabel;

    /**
     * Java serialization needs the List's runtime implementation to be Serializable.
     */
    @b_2(value = "delivery_method_notes")
    public
    List<String> deliveryMethodNotes;
}
