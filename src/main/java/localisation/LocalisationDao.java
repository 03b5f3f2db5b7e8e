package localisation;

import com.alsatix.doctime.models.ModelLocalisation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 *
 * Localisation Dao
 *
 */
public interface LocalisationDao {

    /**
     * Emits the rows whose key is in keys for one locale, and emits again when the table changes.
     */
    Flow<List<ModelLocalisation>> getMultipleLocales(List<String> keys,String locale);

    List<Long> insertMultipleLocale(List<ModelLocalisation> localisationList);

}
