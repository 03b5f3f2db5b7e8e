/*
 * Gson-mapped drug record: each field takes the JSON key named in its SerializedName, and the
 * getters return the values as read, with no defaults. frequencies, instructions and comments are
 * lists of DrugOption and stay null when the reply omits them; generic is a nested ref and name
 * pair.
 */
package com.alsatix.doctime.prescription.models;

import com.alsatix.doctime.ehr.model.DosageForm;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A drug (brand or generic) from the e-prescription drug search, with, when fetched on its own,
 * the frequencies, instructions and comments to choose from.
 */
public class DrugDetails implements Serializable {
    @SerializedName("ref")
    private String ref;
    @SerializedName("name")
    private String name;
    @SerializedName("strength")
    private String strength;
    @SerializedName("type")
    private String type;
    @SerializedName("company")
    private String company;
    /**
     * dosage_form is read as a DosageForm object, not as a plain string.
     */
    @SerializedName("dosage_form")
    private DosageForm dosageForm;
    @SerializedName("generic")
    private Generic generic;
    /**
     * The getters return these ArrayList objects themselves, so a caller that changes a list
     * changes this drug.
     */
    @SerializedName("frequencies")
    private ArrayList<DrugOption> frequencies;
    @SerializedName("instructions")
    private ArrayList<DrugOption> instructions;
    @SerializedName("comments")
    private ArrayList<DrugOption> comments;

    public String getRef() {
        return ref;
    }

    public String getName() {
        return name;
    }

    public String getStrength() {
        return strength;
    }

    public String getType() {
        return type;
    }

    public String getCompany() {
        return company;
    }

    public DosageForm getDosageForm() {
        return dosageForm;
    }

    public Generic getGeneric() {
        return generic;
    }

    public ArrayList<DrugOption> getFrequencies() {
        return frequencies;
    }

    public ArrayList<DrugOption> getInstructions() {
        return instructions;
    }

    public ArrayList<DrugOption> getComments() {
        return comments;
    }

    /** The generic a brand belongs to. */
    public static class Generic implements Serializable {
        /**
         * Generic is Serializable too, because Java serialization of a DrugDetails also writes its
         * generic field.
         */
        @SerializedName("ref")
        private String ref;
        @SerializedName("name")
        private String name;

        public String getRef() {
            return ref;
        }

        public String getName() {
            return name;
        }
    }
}
