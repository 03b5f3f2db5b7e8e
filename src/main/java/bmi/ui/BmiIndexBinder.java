/*
 * Creates a BmiIndexAdapter for the RecyclerView on first call and hands it each new BmiRangeData
 * list, replacing null with an empty list.
 */
package bmi.ui;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.models.ehr.config.BmiRangeData;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BmiIndexBinder {


    public static final void bindBmiIndexAdapterData(RecyclerView recyclerView, List<BmiRangeData> dataList, BmiCalculatorViewModel viewModel){
        ListAdapter listAdapter;
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
       // Later calls reuse the adapter, so a different viewModel given afterwards is ignored.
       if(recyclerView.getAdapter()==null){
           recyclerView.setAdapter(new BmiIndexAdapter(viewModel));
       }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Any other adapter type already present makes this null, and the list is not submitted.
        if (adapter instanceof BmiIndexAdapter) {
            listAdapter = (BmiIndexAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            // An empty list clears the rows; ListAdapter diffs in the background and skips a
            // resubmitted identical instance.
            listAdapter.submitList(dataList == null ? CollectionsKt.emptyList() : dataList);
        }
    }

}
