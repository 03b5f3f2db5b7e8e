/*
 * RecyclerView list adapter that shows PermissionModel rows through data binding.
 * onCreateViewHolder inflates a PermissionItemBinding and hands it, with the shared view model, to
 * a holder. onBindViewHolder passes the current item into that holder's binding. A diff callback
 * lets a newly submitted list update only the rows that changed, matching rows by their permission
 * string.
 */
package app.permission;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PermissionItemBinding;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsAdapter extends ListAdapter<PermissionModel, PermissionsAdapter.PermissionViewHolder> {


    /**
     * A single view model is shared by every holder, so each row's binding refers to the same
     * instance.
     */
    public final PermissionsViewModel viewModel;

    public PermissionsAdapter(PermissionsViewModel viewModel) {
        // ListAdapter uses this callback whenever a new list is submitted, to work out which rows
        // were inserted, removed or changed.
        super(new PermissionDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PermissionModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.onBind( item);
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the item's layout params are resolved against it.
        PermissionItemBinding binding = PermissionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new PermissionViewHolder( binding,viewModel);
    }

    public static final class PermissionViewHolder extends RecyclerView.ViewHolder {
        public final PermissionItemBinding binding;
        public final PermissionsViewModel viewModel;

        public PermissionViewHolder(PermissionItemBinding binding, PermissionsViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
        }

        public final void onBind(PermissionModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Both variables are set on every bind, which replaces whatever a recycled holder
            // showed before.
            this.binding.setPermission(item);
            this.binding.setViewModel(viewModel);
        }
    }

    public static final class PermissionDiffCallback extends DiffUtil.ItemCallback<PermissionModel> {
        @Override
        public boolean areItemsTheSame(PermissionModel oldItem, PermissionModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows count as the same item when their permission strings match. A row whose other
            // data changed is therefore updated in place rather than removed and added again.
            return Intrinsics.areEqual(oldItem.getItem().getPermissionString(), newItem.getItem().getPermissionString());
        }

        @Override
        public boolean areContentsTheSame(PermissionModel oldItem, PermissionModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents are compared with PermissionModel's equals. When it returns true, the row
            // is not rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
