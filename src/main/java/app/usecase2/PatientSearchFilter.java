/*
 * Filters a patient list by a name query, case-insensitively, keeping the original order.
 */
package app.usecase2;

import com.alsatix.doctime.models.ModelPatient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PatientSearchFilter {
    public final List<ModelPatient> invoke(String str, List<ModelPatient> list) {
        boolean isQueryEmpty;
        Intrinsics.checkNotNullParameter(list, "list");
        // A null or empty query returns the same list instance unfiltered. A whitespace-only query
        // is not empty and is matched as a substring.
        if (str != null && str.length() != 0) {
            isQueryEmpty = false;
        } else {
            isQueryEmpty = true;
        }
        if (isQueryEmpty) {
            return list;
        }
        Iterable<ModelPatient> iterable = list;
        ArrayList<ModelPatient> arrayList = new ArrayList<>();
        Iterator<ModelPatient> it = iterable.iterator();
        while (it.hasNext()) {
            ModelPatient patient = it.next();
            String name = patient.name;
            // Patients with a null name are skipped; the query "an" keeps "Ana" and "DAN" but not
            // "Bob".
            if (name != null && StringsKt.contains(name, str, true)) {
                arrayList.add(patient);
            }
        }
        return arrayList;
    }
}
