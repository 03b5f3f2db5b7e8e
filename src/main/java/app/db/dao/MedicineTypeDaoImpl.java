/*
 * Implements the medicine type bulk insert on a RoomDatabase: the nested adapter supplies the
 * INSERT OR REPLACE statement and binds each entity's id, name and value, and
 * insertMultipleMedicineType runs that adapter over the whole list inside one transaction.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsatix.doctime.models.fields.MedicineType;

import java.util.Collections;
import java.util.List;

public final class MedicineTypeDaoImpl implements MedicineTypeDao {
    public final RoomDatabase database;
    public final MedicineTypeInsertionAdapter insertionAdapter;

    public static final class MedicineTypeInsertionAdapter extends EntityInsertionAdapter<MedicineType> {
        public MedicineTypeInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `medicine_type` (`id`,`name`,`value`) VALUES (?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, MedicineType entity) {
            // Placeholders are 1-based and follow the column order in createQuery; any null field
            // is bound as SQL NULL instead of being skipped.
            if (entity.getId() == null) {
                statement.bindNull(1);
            } else {
                // The Integer id is unboxed with intValue and widened to long for bindLong.
                statement.bindLong(1, entity.getId().intValue());
            }
            if (entity.getName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getName());
            }
            if (entity.getValue() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getValue());
            }
        }
    }

    public MedicineTypeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MedicineTypeInsertionAdapter(database);
    }

    @Override
    public void insertMultipleMedicineType(List<MedicineType> medicineType) {
        // Calling this from inside a suspending transaction fails here, because the statements
        // below block the calling thread.
        this.database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written, so a list of three lands
        // whole or not at all.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(medicineType);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * An empty list, because every bound column is a plain integer or string and needs no type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
