/*
 * Turns a DoctorType into one INSERT OR REPLACE statement on the DoctorType table, binding its id,
 * name and value in column order.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.config.DoctorType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorTypeInsertionAdapter extends EntityInsertionAdapter<DoctorType> {
    public DoctorTypeInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL, so a row built without an id gets a key chosen by
        // SQLite if id is an integer primary key; any other id, say 5, replaces an existing row
        // keyed 5.
        return "INSERT OR REPLACE INTO `DoctorType` (`id`,`name`,`value`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, DoctorType doctorType) {
        supportSQLiteStatement.bindLong(1, doctorType.getId());
        if (doctorType.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, doctorType.getName());
        }
        if(doctorType.getValue() == null){
            supportSQLiteStatement.bindNull(3);
        }else{
            supportSQLiteStatement.bindString(3, doctorType.getValue());
        }
    }
}
