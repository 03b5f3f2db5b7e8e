/*
 * Keeps a Gson-mapped record of a date string and two nullable Integer settings, read from the
 * date, default_home_after_date and default_home_before_date keys. It only stores and exposes
 * these values. It never parses the date or compares the integers, so callers must interpret them.
 * Equality, hash and toString all cover the three fields in declaration order.
 */
package app.model.config;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultHome {

    @SerializedName("date")
    private String date;

    @SerializedName("default_home_after_date")
    private Integer defaultHomeAfterDate;

    @SerializedName("default_home_before_date")
    private Integer defaultHomeBeforeDate;

    /**
     * Values are stored as passed, and the date stays a raw string, so a malformed one only shows
     * up in code that parses it.
     */
    public DefaultHome(String date, Integer defaultHomeAfterDate, Integer defaultHomeBeforeDate) {
        this.date = date;
        this.defaultHomeAfterDate = defaultHomeAfterDate;
        this.defaultHomeBeforeDate = defaultHomeBeforeDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultHome)) {
            return false;
        }
        DefaultHome defaultHome = (DefaultHome) obj;
        // All three fields must match. The chain stops at the first difference, and a null matches
        // only another null.
        if (!Intrinsics.areEqual(this.date, defaultHome.date) || !Intrinsics.areEqual(this.defaultHomeAfterDate, defaultHome.defaultHomeAfterDate) || !Intrinsics.areEqual(this.defaultHomeBeforeDate, defaultHome.defaultHomeBeforeDate)) {
            return false;
        }
        return true;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getDefaultHomeAfterDate() {
        return this.defaultHomeAfterDate;
    }

    public final Integer getDefaultHomeBeforeDate() {
        return this.defaultHomeBeforeDate;
    }

    @Override
    public int hashCode() {
        int dateHash;
        int afterHash;
        String date = this.date;
        int beforeHash = 0;
        if (date == null) {
            dateHash = 0;
        } else {
            dateHash = date.hashCode();
        }
        int partial = dateHash * 31;
        Integer defaultHomeAfterDate = this.defaultHomeAfterDate;
        if (defaultHomeAfterDate == null) {
            afterHash = 0;
        } else {
            afterHash = defaultHomeAfterDate.hashCode();
        }
        // Each partial sum is multiplied by 31 before the next field is added, so a null date with
        // after 1 and before 2 hashes to (0 * 31 + 1) * 31 + 2 = 33.
        int combined = (partial + afterHash) * 31;
        Integer defaultHomeBeforeDate = this.defaultHomeBeforeDate;
        if (defaultHomeBeforeDate != null) {
            beforeHash = defaultHomeBeforeDate.hashCode();
        }
        return combined + beforeHash;
    }

    @Override
    public String toString() {
        String date = this.date;
        Integer defaultHomeAfterDate = this.defaultHomeAfterDate;
        Integer defaultHomeBeforeDate = this.defaultHomeBeforeDate;
        // Null fields print as the text null, because StringBuilder.append renders a null
        // reference that way.
        StringBuilder sb = new StringBuilder("DefaultHome(date=");
        sb.append(date);
        sb.append(", defaultHomeAfterDate=");
        sb.append(defaultHomeAfterDate);
        sb.append(", defaultHomeBeforeDate=");
        return sb.append(defaultHomeBeforeDate).append(")").toString();
    }
}
