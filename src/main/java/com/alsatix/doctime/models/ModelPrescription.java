package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import serialization.JsonFieldName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class ModelPrescription implements Serializable {

    /**
     * Diagnoses, indications, investigations and advice are kept as untyped Object lists. Only
     * drugs have their own model class.
     */
    @JsonFieldName("diagnoses")
    public ArrayList<Object> diagnoses;

    @JsonFieldName("indications")
    public ArrayList<Object> indications;

    @JsonFieldName("drugs")
    public ArrayList<ModelDrug> drugs;

    @JsonFieldName("investigations")
    public ArrayList<Object> investigations;

    @JsonFieldName("advice")
    public ArrayList<Object> advices;

    @JsonFieldName("ref")
    public String ref;

    /**
     * The JSON key uses a hyphen, unlike the underscore keys elsewhere.
     */
    @JsonFieldName("follow-up")
    public FollowUp followUp;

    /**
     * Each drug holds nested dosage form, generic name, frequency and duration objects, each
     * defined as its own class below.
     */
    @Keep
    public static class ModelDrug implements Serializable {
        @JsonFieldName("name")
        public String name;

        @JsonFieldName("type")
        public String type;

        @JsonFieldName("instruction")
        public String instruction;

        @JsonFieldName("duration_type")
        public String durationType;

        @JsonFieldName("strength")
        public String strength;

        @JsonFieldName("ref")
        public String ref;

        @JsonFieldName("dosage_form_ref")
        public String dosageFormReference;

        @JsonFieldName("dosage_form")
        public ModelDosageForm dosageForm;

        @JsonFieldName("drug_ref")
        public String drugReference;

        @JsonFieldName("comment")
        public String comment;

        @JsonFieldName("generic")
        public GenericName generic;

        @JsonFieldName("frequency")
        public Frequency frequency;

        /**
         * The JSON key "duration" holds a list, and each Duration2 entry carries its own order
         * value.
         */
        @JsonFieldName("duration")
        public ArrayList<Duration2> durations;

        /**
         * These three fields have no JSON name annotation, unlike every other field in this class.
         */
        public String startingDate;
        public boolean isChecked;
        public String reminderRef;
    }

    @Keep
    public static class ModelDosageForm implements Serializable {
        @JsonFieldName("ref")
        public String ref;

        @JsonFieldName("base_name")
        public String baseName;

        @JsonFieldName("name")
        public String name;

        @JsonFieldName("short_name")
        public String shortName;

        @JsonFieldName("icon_url")
        public String icon;
    }

    public static final class GenericName implements Serializable {
        @JsonFieldName("ref")
        public String reference;

        @JsonFieldName("name")
        public String name;
    }

    public static final class Frequency implements Serializable {
        @JsonFieldName("type")
        public String type;

        @JsonFieldName("pre_selected")
        public boolean preSelected;

        @JsonFieldName("x_hour")
        public int hour;

        @JsonFieldName("x_day")
        public int day;

        @JsonFieldName("weekdays")
        public ArrayList<String> weekdays;

        @JsonFieldName("specific_dates")
        public ArrayList<String> specificDates;

        @JsonFieldName("month_days")
        public ArrayList<String> monthDays;

        @JsonFieldName("duration_slots")
        public int durationSlots;

        @JsonFieldName("cycle_active_days")
        public int cycleActiveDays;

        @JsonFieldName("cycle_inactive_days")
        public int cycleInactiveDays;

        @JsonFieldName("value")
        public String value;

    }

    public static final class Duration2 implements Serializable {
        @JsonFieldName("order")
        public int order;

        @JsonFieldName("type")
        public String type;

        @JsonFieldName("intakes")
        public ArrayList<Object> intakes;

        @JsonFieldName("in_days")
        public int inDays;
        @JsonFieldName("in_weeks")
        public int inWeeks;
        @JsonFieldName("in_months")
        public int inMonths;

    }

    public static final class FollowUp implements Serializable {
        @JsonFieldName("ref")
        public String reference;

        @JsonFieldName("within")
        public String timeframe;
    }

}
