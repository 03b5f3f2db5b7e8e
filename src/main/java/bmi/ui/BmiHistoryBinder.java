/*
 * Installs a BmiHistoryAdapter on the RecyclerView on first use and submits each new BmiData list
 * to it, turning null into an empty list.
 */
package bmi.ui;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BmiHistoryBinder {

    public static final void bindBmiHistoryAdapterData( RecyclerView recyclerView, List<BmiData> dataList, BmiCalculatorViewModel viewModel){
        ListAdapter listAdapter;
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
       // Only the first call creates the adapter, so a different viewModel passed later is not
       // used.
       if(recyclerView.getAdapter()==null){
           recyclerView.setAdapter(new BmiHistoryAdapter(viewModel));
       }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With any other adapter type already set, the check fails and the list is dropped without
        // being shown.
        if (adapter instanceof BmiHistoryAdapter) {
            listAdapter = (BmiHistoryAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            // An empty list removes all rows; a list given as the same instance as last time is
            // ignored by ListAdapter.
            listAdapter.submitList(dataList == null ? CollectionsKt.emptyList() : dataList);
        }
    }

}
