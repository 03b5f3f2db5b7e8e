/*
 * Sorts ModelSpecialty items so that specialists come first. The operands are passed to
 * compareValues in swapped order, which makes the order descending on isSpecialist, so true sorts
 * before false.
 */
package app.dialogs;

import com.alsatix.doctime.models.ModelSpecialty;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SpecialtyComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((ModelSpecialty) o2).isSpecialist(), ((ModelSpecialty) o1).isSpecialist());
    }
}
