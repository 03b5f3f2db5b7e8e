/*
 * Attaches a PermissionsAdapter to a RecyclerView on the first call, then submits the given
 * permission list to it on every call.
 */
package app.permission;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsListBinder {
    public static final void bindPermissions(RecyclerView recyclerView, List<PermissionModel> permissions,
                            PermissionsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter( viewModel, "viewModel");
        // Only the first call creates an adapter, so the view model passed in then stays in use
        // for all later calls.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new PermissionsAdapter(viewModel));
        }
        ListAdapter<PermissionModel, PermissionsAdapter.PermissionViewHolder> listAdapter = null;
        if (permissions == null) {
            // A null list is replaced by an empty one, which clears every row.
            permissions = CollectionsKt.emptyList();
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // If an adapter of some other type is already set, the list is not submitted at all.
        if (adapter instanceof PermissionsAdapter) {
            listAdapter = (PermissionsAdapter) adapter;
        }
        if (listAdapter != null) {
            listAdapter.submitList(permissions);
        }
    }
}
