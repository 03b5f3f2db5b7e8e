/*
 * Room DAO for relationship rows: it does bulk writes, reads of all rows or all names, and
 * single-row lookups by name or by value.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import java.util.List;

/**
 * The relationship reference table, refilled from the fields response.
 */
@Dao
public interface RelationshipDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleRelationship(List<Relationship> relationships);

    @Query("SELECT * FROM relationship")
    List<Relationship> fetchAllRelationship();

    @Query("SELECT name FROM relationship")
    List<String> getAllRelationshipName();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM relationship WHERE name IS :name")
    Relationship getRelationByName(String name);

    /**
     * IS lets a null value match a NULL column. With no match Room returns null, and with several
     * matches it returns the first row.
     */
    @Query("SELECT * FROM relationship WHERE value IS :value")
    Relationship getRelationByValue(String value);
}
