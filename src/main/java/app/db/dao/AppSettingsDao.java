package app.db.dao;

import com.alsatix.doctime.models.fields.AppSettings;

import kotlinx.coroutines.flow.Flow;

public interface AppSettingsDao {
    AppSettings getAppSettings();

    /**
     * Flow variant of getAppSettings, for observing the same settings.
     */
    Flow<AppSettings> getAppSettingsAsFlow();

    void insertAppSettings(AppSettings appSettings);
}
