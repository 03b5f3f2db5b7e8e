package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.VisitReason;

import java.util.List;

@Dao
public interface VisitReasonDao {
    /**
     * Insert multiple visitReason in the database.
     *
     * @param visitReasons the visitReasons to be inserted.
     */
    @Insert(onConflict = REPLACE)
    void insertMultipleVisitReason(List<VisitReason> visitReasons);

    @Query("SELECT * FROM visit_reason")
    List<VisitReason> fetchAllVisitReason();

    /**
     * Returns a single VisitReason matched by its name.
     */
    @Query("SELECT * FROM visit_reason WHERE name IS :name")
    VisitReason getVisitReasonByName(String name);

    /**
     * Fetch a all visit reason name.
     *
     * @return all visit reason names.
     */
    @Query("SELECT name FROM visit_reason")
    List<String> fetchAllVisitReasonName();
}
