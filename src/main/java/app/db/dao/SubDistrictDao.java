package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.SubDistrict;

import java.util.List;

/**
 * The sub_district reference table, refilled from the fields response.
 */
@Dao
public interface SubDistrictDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleSubDistrict(List<SubDistrict> subDistricts);

    /**
     * IS lets a null district id match rows whose districtId is NULL.
     */
    @Query("SELECT name FROM sub_district WHERE districtId IS :districtId")
    List<String> fetchSubDistrictsNamesByDistrictId(Integer districtId);

    @Query("SELECT * FROM sub_district WHERE districtId IS :districtId")
    List<SubDistrict> getSubDistrictByDistrictId(Integer districtId);

    @Query("SELECT * FROM sub_district")
    List<SubDistrict> fetchAllSubDistrict();
}
