package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.OrderBy;

import java.util.List;

@Dao
public interface OrderByDao {
    /**
     * Insert a list of OrderBy in the database. If the OrderBy already exists, replace it.
     *
     * @param orderBys the list of OrderBy to be inserted.
     */
    @Insert(onConflict = REPLACE)
    void insertMultipleOrderBy(List<OrderBy> orderBys);

    /**
     * Returns every stored OrderBy. The implementation gives an empty list, never null, when none
     * exist.
     */
    @Query("SELECT * FROM order_by")
    List<OrderBy> fetchAllOrderBy();
}
