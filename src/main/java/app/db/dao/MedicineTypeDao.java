package app.db.dao;

import com.alsatix.doctime.models.fields.MedicineType;

import java.util.List;

public interface MedicineTypeDao {
    /**
     * Inserts every given medicine type in one call. Conflicting ids replace existing rows.
     */
    void insertMultipleMedicineType(List<MedicineType> medicineTypes);
}
