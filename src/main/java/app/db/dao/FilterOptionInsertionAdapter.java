/*
 * Binds a FilterOption into an INSERT OR REPLACE on filter_option, filling six positional
 * parameters in the same order as the column list.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.FilterOption;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterOptionInsertionAdapter extends EntityInsertionAdapter<FilterOption> {
    public FilterOptionInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // id is passed through without nullif, so an id of 0 is stored as 0. A row whose key
        // conflicts with an existing one deletes that row before the new one is inserted.
        return "INSERT OR REPLACE INTO `filter_option` (`id`,`max`,`min`,`name`,`type`,`value`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, FilterOption filterOption) {
        // Every field is nullable: null values are bound as SQL NULL, numbers through bindLong and
        // text through bindString, with parameter indexes starting at 1.
        if (filterOption.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, filterOption.getId());
        }
        if (filterOption.getMax() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, filterOption.getMax());
        }
        if (filterOption.getMin() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, filterOption.getMin());
        }
        if (filterOption.getName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, filterOption.getName());
        }
        if (filterOption.getType() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, filterOption.getType());
        }
        if (filterOption.getValue() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, filterOption.getValue());
        }
    }
}
