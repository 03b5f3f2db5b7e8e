/*
 * Maps a specialty to its display text; the single stateless INSTANCE can be shared wherever a
 * Function1 is expected.
 */
package app.appointment;

import com.alsatix.doctime.models.ModelSpecialty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpecialtyNameMapper extends Lambda<CharSequence> implements Function1<ModelSpecialty, CharSequence> {
    public static final SpecialtyNameMapper INSTANCE = new SpecialtyNameMapper();

    public SpecialtyNameMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final CharSequence invoke(ModelSpecialty modelSpecialty) {
        // Example: isSpecialist 1 gives the profession name, while 0 or null gives the name;
        // String.valueOf turns a null choice into "null".
        Integer specialist = modelSpecialty.isSpecialist();
        // Specialists are shown by profession name, everyone else by name
        return String.valueOf(specialist == null || specialist.intValue() != 1 ? modelSpecialty.getName()
                : modelSpecialty.getProfessionName());
    }
}
