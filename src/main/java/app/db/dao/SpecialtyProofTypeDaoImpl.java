/*
 * Inserts lists of SpecialityProofType rows through a SpecialtyProofTypeInsertionAdapter created
 * once per DAO. All rows go in inside one transaction, so a failure rolls back the whole list.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import com.alsatix.doctime.models.fields.SpecialityProofType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecialtyProofTypeDaoImpl implements SpecialtyProofTypeDao {
    private final RoomDatabase __db;

    private final SpecialtyProofTypeInsertionAdapter __insertionAdapterOfSpecialtyProofType;

    public SpecialtyProofTypeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpecialtyProofType = new SpecialtyProofTypeInsertionAdapter(
                __db);
    }

    @Override
    public void insertMultipleSpecialtyProofType(List<SpecialityProofType> specialtyProofTypesList) {
        // This method blocks, so it refuses to run inside a suspending transaction; endTransaction
        // in the finally block commits only when setTransactionSuccessful was reached.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSpecialtyProofType.insert(specialtyProofTypesList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }


    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
