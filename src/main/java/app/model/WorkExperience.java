/*
 * Gson-mapped job history entry: the organization, the designation, the department, "from" and
 * "to" dates, a current-job flag and a duration in months.
 */
package app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WorkExperience implements Serializable {

    @SerializedName(value = "id")
    public
    int experienceId;

    @SerializedName(value = "organization_name")
    public
    String organizationName;

    @SerializedName(value = "designation")
    public
    String designation;

    @SerializedName(value = "department")
    public
    String department;

    @SerializedName(value = "from")
    public
    String startDate;

    /**
     * A raw string that is null when the key is absent, as it may be alongside isCurrent.
     */
    @SerializedName(value = "to")
    public
    String endDate;

    @SerializedName(value = "is_current")
    public
    boolean isCurrent;

    /**
     * An int month count taken from the server, not worked out from startDate and endDate here.
     */
    @SerializedName(value = "duration_month")
    public
    int durationMonth;

}
