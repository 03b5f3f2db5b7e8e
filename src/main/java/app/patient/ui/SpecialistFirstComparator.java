/*
 * Comparator for lists of ModelSpecialty.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelSpecialty;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/* Orders specialists before other specialties. */
public final class SpecialistFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are swapped before compareValues, which orders false before true, so true
        // sorts first: a specialist as t against a non-specialist as t2 gives compareValues(false,
        // true), a negative result, and t goes first; equal flags give 0.
        ModelSpecialty modelSpecialty = (ModelSpecialty) t2;
        ModelSpecialty modelSpecialty2 = (ModelSpecialty) t;
        return ComparisonsKt.compareValues(modelSpecialty.isSpecialist(), modelSpecialty2.isSpecialist());
    }
}
