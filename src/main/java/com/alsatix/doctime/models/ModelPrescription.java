/*
 * Holds a prescription as read by Gson, with nested classes for each drug, its dosage form,
 * generic name, frequency, duration entries and the follow-up. Every nested class is Serializable,
 * so the whole tree can go through Java serialization with the outer object. Lists typed
 * ArrayList<Object> are left untyped, so Gson fills them with its own generic values, such as maps
 * for JSON objects and Double for numbers.
 */
package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class ModelPrescription implements Serializable {

    @SerializedName("diagnoses")
    public ArrayList<Object> diagnoses;

    @SerializedName("indications")
    public ArrayList<Object> indications;

    @SerializedName("drugs")
    public ArrayList<ModelDrug> drugs;

    @SerializedName("investigations")
    public ArrayList<Object> investigations;

    @SerializedName("advice")
    public ArrayList<Object> advices;

    @SerializedName("ref")
    public String ref;

    /**
     * The JSON key contains a hyphen, which no Java field name can, so this annotation is what
     * links the key to the field.
     */
    @SerializedName("follow-up")
    public FollowUp followUp;

    @Keep
    public static class ModelDrug implements Serializable {
        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public String type;

        @SerializedName("instruction")
        public String instruction;

        @SerializedName("duration_type")
        public String durationType;

        @SerializedName("strength")
        public String strength;

        @SerializedName("ref")
        public String ref;

        @SerializedName("dosage_form_ref")
        public String dosageFormReference;

        @SerializedName("dosage_form")
        public ModelDosageForm dosageForm;

        @SerializedName("drug_ref")
        public String drugReference;

        @SerializedName("comment")
        public String comment;

        @SerializedName("generic")
        public GenericName generic;

        @SerializedName("frequency")
        public Frequency frequency;

        @SerializedName("duration")
        public ArrayList<Duration2> durations;

        public String startingDate;
        public boolean isChecked;
        public String reminderRef;
    }

    @Keep
    public static class ModelDosageForm implements Serializable {
        @SerializedName("ref")
        public String ref;

        @SerializedName("base_name")
        public String baseName;

        @SerializedName("name")
        public String name;

        @SerializedName("short_name")
        public String shortName;

        @SerializedName("icon_url")
        public String icon;
    }

    public static final class GenericName implements Serializable {
        @SerializedName("ref")
        public String reference;

        @SerializedName("name")
        public String name;
    }

    /**
     * The primitive fields, such as hour, day and durationSlots, stay 0 when their key is missing,
     * because Gson leaves absent fields at their Java defaults.
     */
    public static final class Frequency implements Serializable {
        @SerializedName("type")
        public String type;

        @SerializedName("pre_selected")
        public boolean preSelected;

        @SerializedName("x_hour")
        public int hour;

        @SerializedName("x_day")
        public int day;

        @SerializedName("weekdays")
        public ArrayList<String> weekdays;

        @SerializedName("specific_dates")
        public ArrayList<String> specificDates;

        @SerializedName("month_days")
        public ArrayList<String> monthDays;

        @SerializedName("duration_slots")
        public int durationSlots;

        @SerializedName("cycle_active_days")
        public int cycleActiveDays;

        @SerializedName("cycle_inactive_days")
        public int cycleInactiveDays;

        @SerializedName("value")
        public String value;

    }

    /**
     * inDays, inWeeks and inMonths are separate ints, and each stays 0 when its key is absent from
     * the JSON.
     */
    public static final class Duration2 implements Serializable {
        @SerializedName("order")
        public int order;

        @SerializedName("type")
        public String type;

        @SerializedName("intakes")
        public ArrayList<Object> intakes;

        @SerializedName("in_days")
        public int inDays;
        @SerializedName("in_weeks")
        public int inWeeks;
        @SerializedName("in_months")
        public int inMonths;

    }

    public static final class FollowUp implements Serializable {
        @SerializedName("ref")
        public String reference;

        @SerializedName("within")
        public String timeframe;
    }

}
