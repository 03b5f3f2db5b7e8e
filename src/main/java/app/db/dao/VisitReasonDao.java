package app.db.dao;

import com.alsatix.doctime.models.fields.VisitReason;

import java.util.List;

public interface VisitReasonDao {
    /**
     * Insert multiple visitReason in the database.
     *
     * @param visitReasons the visitReasons to be inserted.
     */
    void insertMultipleVisitReason(List<VisitReason> visitReasons);

    List<VisitReason> fetchAllVisitReason();

    /**
     * Returns a single VisitReason matched by its name.
     */
    VisitReason getVisitReasonByName(String name);

    /**
     * Fetch a all visit reason name.
     *
     * @return all visit reason names.
     */
    List<String> fetchAllVisitReasonName();
}
