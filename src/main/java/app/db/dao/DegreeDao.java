package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alsatix.doctime.models.fields.Degree;

import java.util.List;

/**
 * The degree reference table, refilled from the fields response.
 */
@Dao
public interface DegreeDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleDegree(List<Degree> degrees);
}
