/*
 * Declares the localisation queries that Room implements: an observable lookup of several keys in
 * one locale, and a bulk insert.
 */
package localisation;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.ModelLocalisation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 *
 * Localisation Dao
 *
 */
@Dao
public interface LocalisationDao {

    @Query("SELECT * FROM localisation WHERE `key` IN (:keys) AND locale = :locale")
    Flow<List<ModelLocalisation>> getMultipleLocales(List<String> keys,String locale);

    /**
     * Conflicting rows are replaced, and the result holds one row id per entry.
     */
    @Insert(onConflict = REPLACE)
    List<Long> insertMultipleLocale(List<ModelLocalisation> localisationList);

}
