/*
 * Declares Room access to video rows: a bulk insert that replaces conflicting rows, and a lookup
 * of one row by name.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.Video;

import java.util.List;

@Dao
public interface VideoDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleVideo(List<Video> videos);

    /**
     * IS rather than = lets a null name match rows whose name is NULL.
     */
    @Query("SELECT * FROM video WHERE name IS :name")
    Video getVideoByName(String name);
}
