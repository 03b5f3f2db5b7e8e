package subplan;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The patient's current subscription as the subscription endpoints answer it: the family plan
 * flags and the remaining family members and consultations.
 */
@Keep
public class ModelSubscription implements Serializable {

    @SerializedName("family_plan_enabled")
    public boolean familyPlanEnabled;

    @SerializedName("is_family_plan")
    public boolean isFamilyPlan;

    @SerializedName("is_family_benefit")
    public boolean isFamilyBenefit;

    @SerializedName("total_family_member")
    public Integer totalFamilyMember = 0;

    @SerializedName("remaining_family_member")
    public Integer remainingFamilyMember = 0;

    @SerializedName("total_consultations")
    public int totalConsultations;

    @SerializedName("remaining_consultations")
    public int remainingConsultations;
}
