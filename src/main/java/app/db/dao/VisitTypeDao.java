package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.VisitType;

import java.util.List;

/**
 * The visit_type reference table, refilled from the fields response.
 */
@Dao
public interface VisitTypeDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleVisitType(List<VisitType> visitTypes);
}
