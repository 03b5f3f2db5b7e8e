/*
 * Orders specialties so that specialists come first: the flags are compared in reversed argument
 * order, so a true flag sorts before a false one.
 */
package app.doctor.profile;

import com.alsatix.doctime.models.ModelSpecialty;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SpecialistComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((ModelSpecialty) second).isSpecialist(), ((ModelSpecialty) first).isSpecialist());
    }
}
