package app.dialogs;

import com.alsatix.doctime.models.ModelSpecialty;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SpecialtyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped so specialists sort before non-specialists.
        return ComparisonsKt.compareValues(((ModelSpecialty) obj2).isSpecialist(), ((ModelSpecialty) obj).isSpecialist());
    }
}
