/*
 * Shows a list of ModelDoctor items in a RecyclerView, and binds each row through data binding to
 * its doctor and to one shared FavouriteDoctorViewModel. Lists passed to submitList are diffed off
 * the main thread using FavouriteDoctorDiffCallback, and only changed rows go back through
 * onBindViewHolder. That method reads the item by position and hands it, with the view model, to
 * the holder. Stable ids come from each doctor's id field, so RecyclerView keeps row identity
 * across updates.
 */
package app.favourites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel;

import app.databinding.FavouriteDoctorItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteDoctorAdapter extends ListAdapter<ModelDoctor, FavouriteDoctorAdapter.FavouriteDoctorViewHolder> {

    /**
     * Every row shares this one instance, because onBindViewHolder passes it to each holder it
     * binds.
     */
    public final FavouriteDoctorViewModel viewModel;

    public FavouriteDoctorAdapter(FavouriteDoctorViewModel favouriteDoctorViewModel) {
        super(new FavouriteDoctorDiffCallback());
        Intrinsics.checkNotNullParameter(favouriteDoctorViewModel, "viewModel");
        this.viewModel = favouriteDoctorViewModel;
        // This must be called before the adapter is attached to a RecyclerView. From then on
        // getItemId supplies each row's id, so two doctors with the same id count as one row.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(FavouriteDoctorViewHolder favouriteDoctorViewHolder, int i) {
        Intrinsics.checkNotNullParameter(favouriteDoctorViewHolder, "holder");
        ModelDoctor studentData = getItem(i);
        Intrinsics.checkNotNullExpressionValue(studentData, "getItem(position)");
        favouriteDoctorViewHolder.onBind(studentData, this.viewModel);
    }

    @Override
    public FavouriteDoctorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with no parent, so the root layout's width and height attributes are
        // not applied and RecyclerView gives it default layout params.
        FavouriteDoctorItemBinding favouriteDoctorItemBinding = FavouriteDoctorItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        Intrinsics.checkNotNullExpressionValue(favouriteDoctorItemBinding, "inflate(\n               \u2026nt.context)\n            )");
        return new FavouriteDoctorViewHolder(favouriteDoctorItemBinding);
    }

    @Override
    public long getItemId(int position) {
        // The doctor's id becomes the stable row id, and getItem reads from the list that
        // submitList last committed.
        return getItem(position).id;
    }

    public static final class FavouriteDoctorViewHolder extends RecyclerView.ViewHolder {

        public final FavouriteDoctorItemBinding binding;

        public FavouriteDoctorViewHolder(FavouriteDoctorItemBinding favouriteDoctorItemBinding) {
            super(favouriteDoctorItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(favouriteDoctorItemBinding, "binding");
            this.binding = favouriteDoctorItemBinding;
        }

        /**
         * Setting item and viewModel on the binding refreshes the row's bound expressions. The
         * holder keeps no state of its own beyond the binding.
         */
        public final void onBind(ModelDoctor data, FavouriteDoctorViewModel viewModel) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            FavouriteDoctorItemBinding binding = this.binding;
            binding.setItem(data);
            binding.setViewModel(viewModel);
        }
    }

    /**
     * ListAdapter's background diff uses this to match old and new doctors between submitted
     * lists.
     */
    public static final class FavouriteDoctorDiffCallback extends DiffUtil.ItemCallback<ModelDoctor> {

        @Override
        public boolean areItemsTheSame(ModelDoctor oldItem, ModelDoctor newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(ModelDoctor oldItem, ModelDoctor newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }
    }
}
