/*
 * Immutable analytics record of a target id, a target type and an action, with Gson names for the
 * JSON keys. Only the type has a getter, while equality and the hash cover all three fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AnalyticModel {

    @SerializedName("analyticable_id")
    private final int analyticAbleId;

    @SerializedName("analyticable_type")
    private final String analyticAbleType;

    @SerializedName("action")
    private final String action;

    public AnalyticModel(int analyticAbleId, String analyticAbleType, String action) {
        this.analyticAbleId = analyticAbleId;
        this.analyticAbleType = analyticAbleType;
        this.action = action;
    }

    @Override
    public String toString() {
        return "AnalyticModel(analyticAbleId=" + analyticAbleId + ", analyticAbleType=" + analyticAbleType
                + ", action=" + action + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticModel)) {
            return false;
        }
        AnalyticModel that = (AnalyticModel) o;
        // The id is compared by value and the two strings are compared null-safely.
        return analyticAbleId == that.analyticAbleId
                && Objects.equals(analyticAbleType, that.analyticAbleType)
                && Objects.equals(action, that.action);
    }

    public String getAnalyticAbleType() {
        return analyticAbleType;
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in declaration order, counting null as 0. For example,
        // id 5 with both strings null gives (5*31+0)*31+0 = 4805.
        int result = analyticAbleId * 31;
        result = (result + Objects.hashCode(analyticAbleType)) * 31;
        return result + Objects.hashCode(action);
    }
}
