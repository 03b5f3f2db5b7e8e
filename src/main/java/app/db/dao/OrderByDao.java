package app.db.dao;

import com.alsatix.doctime.models.fields.OrderBy;

import java.util.List;

public interface OrderByDao {
    /**
     * Insert a list of OrderBy in the database. If the OrderBy already exists, replace it.
     *
     * @param orderBys the list of OrderBy to be inserted.
     */
    void insertMultipleOrderBy(List<OrderBy> orderBys);

    /**
     * Returns every stored OrderBy. The implementation gives an empty list, never null, when none
     * exist.
     */
    List<OrderBy> fetchAllOrderBy();
}
