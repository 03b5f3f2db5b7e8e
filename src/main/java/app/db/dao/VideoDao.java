package app.db.dao;

import com.alsatix.doctime.models.fields.Video;

import java.util.List;

public interface VideoDao {
    void insertMultipleVideo(List<Video> videos);

    /**
     * Looks up one video by name. VideoDaoImpl returns null when no row matches.
     */
    Video getVideoByName(String name);
}
