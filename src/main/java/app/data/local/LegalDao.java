/*
 * Declares Room access to two tables: a bulk upsert of legal documents, a lookup of one document
 * by name, and a lookup of one localised string by key and locale.
 */
package app.data.local;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.legals.ModelLegal;

import java.util.List;

@Dao
public interface LegalDao {
  @Insert(onConflict = REPLACE)
  void insertMultipleLegal(List<ModelLegal> legals);

  @Query("select * from legal where name = :name")
  ModelLegal fetchLegalByName(String name);

  @Query("SELECT value FROM localisation WHERE `key`=:key AND locale=:locale")
  String fetchSingleLocaleValue(String key, String locale);
}
