package app.data.local;

import com.alsatix.doctime.models.legals.ModelLegal;

import java.util.List;

/**
 * Both fetch methods return null when no row matches.
 */
public interface LegalDao {
  void insertMultipleLegal(List<ModelLegal> legals);

  ModelLegal fetchLegalByName(String name);

  String fetchSingleLocaleValue(String key, String locale);
}
