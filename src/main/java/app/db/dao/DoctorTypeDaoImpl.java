/*
 * Writes lists of DoctorType rows through one shared insertion adapter, wrapping each batch in a
 * database transaction so the list is stored entirely or not at all.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import app.model.config.DoctorType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorTypeDaoImpl implements DoctorTypeDao {
    private final RoomDatabase __db;

    private final DoctorTypeInsertionAdapter __insertionAdapterOfDoctorType;

    public DoctorTypeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDoctorType = new DoctorTypeInsertionAdapter(__db);
    }

    @Override
    public void insertMultipleDoctorType(List<DoctorType> doctorTypeList) {
        // Rejects being called from inside a coroutine-based suspending transaction, because this
        // method blocks the calling thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDoctorType.insert(doctorTypeList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }



    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
