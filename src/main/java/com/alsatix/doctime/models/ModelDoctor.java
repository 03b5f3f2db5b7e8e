/*
 * Holds a doctor's profile, mapped by Gson from the annotated keys, and derives display values
 * from it. The visiting-method helpers look for the strings "instant-virtual" and
 * "scheduled-virtual" in visitingMethods and combine them with isOnline, where only 1 counts as
 * online for instant calls. getCurrentStatus is built on top of these helpers. The workplace
 * helpers read experiences and prefer the entry flagged as current. The public workplace and
 * visiting-method helpers check for a null or empty list before reading it.
 */
package com.alsatix.doctime.models;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta;
import com.alsatix.doctime.models.appointment.ModelSchedule;

import app.model.EducationInfo;
import app.model.UserProfile;
import app.model.VisitRating;
import app.model.WorkExperience;

import consultation.payment.BookingAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.consultation.data.LocalizationResource;
import app.consultation.data.VisitingMethod;

import app.common.state.UiState;

import com.google.gson.annotations.SerializedName;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

/**
 * doctor profile props
 */
@Keep
public class ModelDoctor implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    @SerializedName("reg_no")
    public String registrationNumber;

    @SerializedName("profile_photo")
    public String photo;

    @SerializedName("gender")
    public String gender;

    @SerializedName("profession")
    public String profession;

    /** 1 when the doctor may take scheduled appointments. */
    @SerializedName("scheduling_flag")
    public int schedulingFlag;

    @SerializedName("bio")
    public String bio;

    @SerializedName("status")
    public String status;

    @SerializedName("is_online")
    public int isOnline;

    @SerializedName("should_online")
    public boolean shouldOnline;

    @SerializedName("is_favourite")
    public boolean isFavourite;

    @SerializedName("consult_as")
    public String consultAs;

    @SerializedName("average_rating")
    public String avgRating;

    @SerializedName("total_reviews")
    public String totalReview;

    @SerializedName("rating")
    public float rating;

    @SerializedName("no_of_patients_served")
    public int  noOfPatientServed;

    @SerializedName("specialities")
    public ArrayList<ModelSpecialty> specialties;

    @SerializedName("degrees")
    public ArrayList<EducationInfo> degrees;

    @SerializedName("clinic")
    public ArrayList<UserProfile> clinics;

    @SerializedName("experiences")
    public ArrayList<WorkExperience> experiences;

    @SerializedName("schedules")
    public ArrayList<ModelSchedule> schedules;

    @SerializedName("default_clinic")
    public ModelConsultationCenter consultationCenter;

    @SerializedName("consultation")
    public ModelConsultation consultation;

    @SerializedName("is_special_fee")
    public int isSpecialFee;

    @SerializedName("is_active")
    public int isActive;

    @SerializedName("is_test")
    public int isTest;

    @SerializedName("is_follow_up")
    public boolean isFollowUp;

    @SerializedName("additional_qualifications")
    public String[] additionalQualifications;

    @SerializedName("degree_names")
    public String[] degreeNames;

    @SerializedName("specialist_in_speciality")
    public int specialistInSpeciality;

    @SerializedName("total_experience_months")
    public int totalExperienceMonths;

    @SerializedName("speciality_names")
    public String[] specialityNames;

    @SerializedName("should_alert")
    public boolean shouldAlert;

    @SerializedName("user")
    public ModelUser user;

    @SerializedName("visiting_methods")
    public ArrayList<String> visitingMethods;

    @SerializedName("review")
    public VisitRating modelReview;

    @SerializedName("has_signature")
    public int hasSignature;

    public ModelMeta metaInfo;

    /**
     * Returns Idle when the only method is scheduled-virtual, or when scheduled-virtual is listed
     * and isOnline is 0. Otherwise it returns Empty when isOnline is 1 and instant-virtual is
     * offered, and Loading in every other case. Example: [instant-virtual, scheduled-virtual]
     * gives Idle at isOnline 0 and Empty at 1, while [instant-virtual] alone at isOnline 0 gives
     * Loading.
     */
    public UiState getCurrentStatus() {
        if (!this.hasOnlyScheduleVirtual() && (this.isOnline != 0 || !this.hasScheduleVirtual())) {
            if (this.isOnline == 1 && this.hasInstantVirtual()) {
                return UiState.Empty.INSTANCE;
            } else {
                return UiState.Loading.INSTANCE;
            }
        } else {
            return UiState.Idle.INSTANCE;
        }
    }

    public String getDegreesAsString() {
        return TextUtils.join(", ", degreeNames);
    }


    /**
     * Returns the first experience with isCurrent set, or null. It iterates experiences without a
     * null check, so both callers test the list first.
     */
    private WorkExperience getCurrentExperience() {
        for (WorkExperience experience : experiences) {
            if (experience.isCurrent) {
                return experience;
            }
        }
        return null;
    }

    /**
     * Example: for [A not current, B current] it returns B's organization name; with none current
     * it falls back to A, the first entry; a null or empty list gives "".
     */
    public String getDoctorsWorkPlaces() {
        if (experiences != null && !(experiences.isEmpty())) {
            WorkExperience currentExperience = getCurrentExperience();
            return (currentExperience != null) ? currentExperience.organizationName : experiences.get(0).organizationName;
        } else {
            return "";
        }
    }


    /**
     * Uses the same current-or-not test as getDoctorsWorkPlaces and returns the matching label key
     * with its string resource, or null when there are no experiences.
     */
    public LocalizationResource getDoctorsWorkStatus() {
        if (experiences != null && !(experiences.isEmpty())) {
            WorkExperience currentExperience = getCurrentExperience();

            if (currentExperience != null) {
                return new LocalizationResource("label_working_in", StringResourceIds.label_working_in);
            } else {
                return new LocalizationResource("label_last_worked_in", StringResourceIds.label_last_worked_in);
            }
        } else {
            return null;
        }
    }

    /**
     * Builds the booking options in a fixed order, the instant call first and then the scheduled
     * appointment. The instant call is added only when isOnline is exactly 1, while the scheduled
     * option ignores online state. Unknown strings are ignored, and a repeated method adds only
     * one entry because each method is tested with contains.
     */
    public List<VisitingMethod> getVisitingMethods() {

        ArrayList<VisitingMethod> visitingMethodArrayList = new ArrayList<VisitingMethod>();

        if (visitingMethods != null && !visitingMethods.isEmpty()) {

            if (visitingMethods.contains("instant-virtual") && this.isOnline == 1) {

                visitingMethodArrayList.add(new VisitingMethod(
                        BookingAction.Close.INSTANCE,
                        new LocalizationResource("instant_video_call", StringResourceIds.instant_video_call),
                        new LocalizationResource("consult_within_few_minutes", StringResourceIds.consult_within_few_minutes),
                        DrawableIds.ic_instant_video_call,
                        false
                ));
            }

            if (visitingMethods.contains("scheduled-virtual")) {

                visitingMethodArrayList.add(new VisitingMethod(
                        new BookingAction.BookAppointment(),
                        new LocalizationResource("schedule_video_appointment", StringResourceIds.schedule_video_appointment),
                        new LocalizationResource("schedule_at_a_suitable_time", StringResourceIds.schedule_at_a_suitable_time),
                        DrawableIds.ic_schedule_blue,
                        false
                ));

            }
        }

        return visitingMethodArrayList;
    }

    public Boolean hasInstantVirtual() {
        return isVisitingMethodsEmpty() ? false : visitingMethods.contains("instant-virtual");
    }

    /**
     * Needs exactly one entry, so [instant-virtual, instant-virtual] gives false even though no
     * other method is listed.
     */
    public Boolean hasOnlyInstantVirtual() {
        return isVisitingMethodsEmpty() ? false : (visitingMethods.contains("instant-virtual") && visitingMethods.size() == 1);
    }

    public Boolean hasOnlyScheduleVirtual() {
        return isVisitingMethodsEmpty() ? false : (visitingMethods.contains("scheduled-virtual") && visitingMethods.size() == 1);
    }

    public Boolean hasScheduleVirtual() {
        return isVisitingMethodsEmpty() ? false : visitingMethods.contains("scheduled-virtual");
    }

    /**
     * Returns the model's own list rather than a copy, so any change made through it changes this
     * doctor.
     */
    public ArrayList<String> getVisitingMethodsList() {
        return visitingMethods;
    }

    public boolean isVisitingMethodsEmpty() {
        return visitingMethods == null || visitingMethods.isEmpty();
    }
}
