package app.listeners2;

import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta;

/**
 * Receives taps on doctor rows and the request to refresh the result summary above the list.
 */
public interface DoctorListListener {
    void onDoctorClick(String doctorId);

    void updateSearchResultSummary(ModelMeta modelMeta);
}
