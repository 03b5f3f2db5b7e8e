package com.alsatix.doctime.enums;

/** The follow-up choices of the e-prescription; value is what the server stores as "within". */
public enum FollowUpPeriod {
    THREE_DAYS("3 Days", 3), ONE_WEEK("1 Week", 7), TWO_WEEKS("2 Weeks", 14), THREE_WEEKS("3 Weeks", 21),
    ONE_MONTH("1 Month", 30), TWO_MONTHS("2 Months", 60);

    public final String value;
    public final String label;
    public final int days;

    FollowUpPeriod(String value, int days) {
        this.value = value;
        this.label = value;
        this.days = days;
    }
}
