/*
 * Replaces the RecyclerView's adapter with a new BmiPatientSelectionAdapter on every call, so each
 * list is shown in full with no diffing. A null list gives an adapter with no rows.
 */
package bmi.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import bmi.BmiPatientSelection;

import kotlin.jvm.internal.Intrinsics;

public final class BmiPatientSelectionBinder {

    public static final void bindBmiPatientSelectionData(RecyclerView recyclerView, List<BmiPatientSelection> list, BmiCalculatorViewModel viewModel) {
        Intrinsics.checkNotNullParameter(recyclerView,"<this>");
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        List<BmiPatientSelection> selections = list;
        if (list == null) {
            selections = CollectionsKt.emptyList();
        }
        // No existing adapter is reused, since this adapter has no way to take a new list.
        recyclerView.setAdapter(new BmiPatientSelectionAdapter(viewModel, selections));
    }
}
