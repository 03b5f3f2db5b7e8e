/*
 * Gson-mapped filter holding a date-time range, a visiting method and a status, all as private
 * strings.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class VisitFilter {

    @SerializedName("from_datetime")
    private String fromDatetime;

    @SerializedName("to_datetime")
    private String toDatetime;

    @SerializedName("visiting_method")
    private String visitingMethod;

    @SerializedName("status")
    private String status;


    /**
     * This is the class's only accessor; it exposes fromDatetime under its JSON-style name.
     */
    public final String getFrom_datetime() {
        return fromDatetime;
    }

}
