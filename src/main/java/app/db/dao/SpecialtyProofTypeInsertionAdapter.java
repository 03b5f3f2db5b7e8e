/*
 * Binds a SpecialityProofType to an INSERT OR REPLACE on specialty_proof_type, mapping id, name
 * and value to parameters 1 to 3.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsatix.doctime.models.fields.SpecialityProofType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecialtyProofTypeInsertionAdapter extends EntityInsertionAdapter<SpecialityProofType> {
    public SpecialtyProofTypeInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // id has no nullif wrapper, so an id of 0 is written as 0; when the key matches an
        // existing row, that row is replaced.
        return "INSERT OR REPLACE INTO `specialty_proof_type` (`id`,`name`,`value`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SpecialityProofType specialityProofType) {
        // Null fields become SQL NULL rather than causing an unboxing or binding error.
        if (specialityProofType.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, specialityProofType.getId());
        }
        if (specialityProofType.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, specialityProofType.getName());
        }
        if (specialityProofType.getValue() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, specialityProofType.getValue());
        }
    }
}
