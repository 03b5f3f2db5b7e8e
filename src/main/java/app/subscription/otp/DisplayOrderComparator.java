/*
 * Sorts facility descriptions by ascending display order; Kotlin's compareValues ranks a null
 * order before any non-null one and treats two nulls as equal.
 */
package app.subscription.otp;

import com.alsatix.doctime.subscription.models.ModelFacilityDescription;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DisplayOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ModelFacilityDescription) first).getDisplayOrder(), ((ModelFacilityDescription) second).getDisplayOrder());
    }
}
