package app.model;

import java.io.Serializable;

import of.b_2;

public final class WorkExperience implements Serializable {

    @b_2(value = "id")
    public
    int experienceId;

    @b_2(value = "organization_name")
    public
    String organizationName;

    @b_2(value = "designation")
    public
    String designation;

    @b_2(value = "department")
    public
    String department;

    /**
     * Both dates stay unparsed strings, and no format is enforced here.
     */
    @b_2(value = "from")
    public
    String startDate;

    @b_2(value = "to")
    public
    String endDate;

    /**
     * Nothing in this class keeps isCurrent consistent with endDate.
     */
    @b_2(value = "is_current")
    public
    boolean isCurrent;

    @b_2(value = "duration_month")
    public
    int durationMonth;

}
