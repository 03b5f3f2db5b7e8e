/*
 * Room TypeConverter pair that stores ColorCodes as JSON with the keys instant_video_consultation
 * and consult_a_specialist. A null ColorCodes is stored as null. A null or missing column reads
 * back as a ColorCodes whose two strings are both null. Malformed JSON throws from the JSONObject
 * constructor, and @SneakyThrows rethrows it unchecked.
 */
package json;

import androidx.room.TypeConverter;
import org.json.JSONObject;

import lombok.SneakyThrows;

import app.model.config.ColorCodes;

public final class ColorCodeJsonMapper {
    @TypeConverter
    @SneakyThrows
    public final String fromColorCode(ColorCodes colorCode) {
        if (colorCode == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("instant_video_consultation", colorCode.getInstantVideoConsultation());
        jsonObject.put("consult_a_specialist", colorCode.getConsultASpecialist());

        return jsonObject.toString();
    }

    @TypeConverter
    @SneakyThrows
    public final ColorCodes toColorCode(String json) {
        if (json == null) json = "{}";
        JSONObject jsonObject = new JSONObject(json);
        // The null fallback makes a missing key come back as null rather than an empty string.
        String instantVideoConsultation = jsonObject.optString("instant_video_consultation", null);
        String consultASpecialist = jsonObject.optString("consult_a_specialist", null);

        // The constructor takes consultASpecialist first, which is the reverse of the order the
        // keys are written above.
        return new ColorCodes(
                consultASpecialist,
                instantVideoConsultation
        );
    }
}
