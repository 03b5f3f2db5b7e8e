package app.model;

import of.b_2;

public final class VisitFilter {

    @b_2("from_datetime")
    private String fromDatetime;

    @b_2("to_datetime")
    private String toDatetime;

    @b_2("visiting_method")
    private String visitingMethod;

    @b_2("status")
    private String status;


    /**
     * Returns the stored from_datetime string unparsed; there is no accessor for the other fields.
     */
    public final String getFrom_datetime() {
        return fromDatetime;
    }

}
