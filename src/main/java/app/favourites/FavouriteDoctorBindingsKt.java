/*
 * Binds a nullable list of doctors to a RecyclerView. The first call installs a
 * FavouriteDoctorAdapter, and every call then submits its list to that adapter, so repeated calls
 * reuse one adapter and let its diff update the rows.
 */
package app.favourites;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteDoctorBindingsKt {
    public static final void bindEvriTor(RecyclerView view, List<? extends ModelDoctor> data, FavouriteDoctorViewModel viewModel) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Only the first call creates the adapter. Later calls keep it and its view model, even
        // when they pass a different viewModel.
        if (view.getAdapter() == null) {
            view.setAdapter(new FavouriteDoctorAdapter(viewModel));
        }
        // A null list is submitted as empty, which clears every row.
        List data2 = data == null ? CollectionsKt.emptyList() : data;
        RecyclerView.Adapter adapter = view.getAdapter();
        // If another adapter type is already set, the list is not submitted.
        ListAdapter listAdapter = adapter instanceof FavouriteDoctorAdapter ? (FavouriteDoctorAdapter) adapter : null;
        if (listAdapter != null) {
            listAdapter.submitList(data2);
        }
    }
}
