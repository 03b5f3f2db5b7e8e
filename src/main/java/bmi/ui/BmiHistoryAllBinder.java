/*
 * Makes sure the RecyclerView has a BmiHistoryAllAdapter, creating one on the first call, then
 * pushes the given BmiData list into it, with null treated as empty.
 */
package bmi.ui;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class BmiHistoryAllBinder {

    public static final void bindBmiHistoryAllAdapterData( RecyclerView recyclerView, List<BmiData> dataList, BmiCalculatorViewModel viewModel){
        ListAdapter listAdapter;
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
       // The adapter is built only once; later calls reuse it, so the viewModel argument takes
       // effect only on the first call.
       if(recyclerView.getAdapter()==null){
           recyclerView.setAdapter(new BmiHistoryAllAdapter(viewModel));
       }
        // Logs the list size, or the text "null" when no list is given.
        Timber.Forest.d("bmi history all data " + String.valueOf(dataList != null ? Integer.valueOf(dataList.size()) : null));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // If another adapter type is already installed, nothing is submitted and the view keeps
        // what it shows.
        if (adapter instanceof BmiHistoryAllAdapter) {
            listAdapter = (BmiHistoryAllAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            // Null becomes an empty list, which clears every row; ListAdapter ignores a
            // resubmitted identical list instance, so changes need a new list.
            listAdapter.submitList(dataList == null ? CollectionsKt.emptyList() : dataList);
        }
    }

}
