/*
 * Shows a fixed list of BmiPatientSelection entries using three layouts: a patient row bound to
 * the entry's data, a someone-else row whose root gets a ClickHandler, and a quick-check row.
 * getItemViewType returns each entry's type ordinal. RecyclerView hands that ordinal to
 * onCreateViewHolder to pick the layout and holder, and onBindViewHolder switches on the same
 * ordinal to cast the holder back. The list is kept as given and no change notifications are sent,
 * so new data needs a new adapter.
 */
package bmi.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

import java.util.List;

import app.ui.callbacks.ClickHandler;

import bmi.BmiPatientSelection;

import app.databinding.PatientSelectionItemBinding;
import app.databinding.PatientSelectionSomeoneElseBinding;
import app.databinding.ItemQuickBmiCheckBinding;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class BmiPatientSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every holder on bind, since the holders are static.
     */
    public final BmiCalculatorViewModel viewModel;

    /**
     * Stored as given; item count and types are read from it on every call.
     */
    public final List<BmiPatientSelection> selections;


    public BmiPatientSelectionAdapter(BmiCalculatorViewModel viewModel, List<BmiPatientSelection> list) {
        super();
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        Intrinsics.checkNotNullParameter(list,"list");
        this.viewModel = viewModel;
        this.selections = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each cast matches the holder onCreateViewHolder built for the same ordinal; if the two
        // mappings disagreed, the cast would throw ClassCastException.
        switch (this.selections.get(position).getType().ordinal()) {
            case 0:
                ((PatientSelectionViewHolder) holder).bindData(this.viewModel, this.selections.get(position));
                return;
            case 1:
                ((SomeoneElseViewHolder) holder).bindData(this.viewModel);
                return;
            case 2:
                ((QuickCheckViewHolder) holder).bindData(this.viewModel);
                return;
            // Would need an ordinal above 2, but onCreateViewHolder throws for such a type first,
            // so no row reaches this.
            default:
                return;
        }
    }

    // View types are the ordinals of BmiSelectionType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Timber.Forest.d("onCreateViewHolder " + viewType);
        // For example, an entry whose type ordinal is 1 gets a PatientSelectionSomeoneElseBinding
        // row and a SomeoneElseViewHolder.
        if (viewType == 0) {
            PatientSelectionItemBinding binding = PatientSelectionItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding,"inflate(\n               \u2026lse\n                    )");
            return new PatientSelectionViewHolder(binding);
        } else if (viewType == 1) {
            PatientSelectionSomeoneElseBinding binding = PatientSelectionSomeoneElseBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding,"inflate(\n               \u2026lse\n                    )");
            return new SomeoneElseViewHolder(binding);
        } else if (viewType == 2) {
            ItemQuickBmiCheckBinding binding = ItemQuickBmiCheckBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding,"inflate(\n               \u2026lse\n                    )");
            return new QuickCheckViewHolder(binding);
        } else {
            // Any view type outside 0 to 2 fails here, before any bind.
            throw new IllegalArgumentException("invalid view type");
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, whatever its type.
        return this.selections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same numbering as the switches in both onCreateViewHolder and
        // onBindViewHolder.
        return this.selections.get(position).getType().ordinal();
    }

    /**
     * Static, so the view model comes in as a bindData argument.
     */
    public static final class PatientSelectionViewHolder extends RecyclerView.ViewHolder {

        public final PatientSelectionItemBinding binding;


        public PatientSelectionViewHolder(PatientSelectionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding = binding;
        }

       public final void bindData(BmiCalculatorViewModel viewModel, BmiPatientSelection bmiPatientSelection) {
            Intrinsics.checkNotNullParameter(viewModel,"viewModel");
            Intrinsics.checkNotNullParameter(bmiPatientSelection,"bmiPatientSelection");
            Timber.Forest.d("ItemPatientSelectionBinding----->");
            PatientSelectionItemBinding binding = this.binding;
            binding.setViewModel(viewModel);
            // Binds the selection's getData() result, not the selection itself.
            binding.setItem(bmiPatientSelection.getData());
        }
    }

    public static final class SomeoneElseViewHolder extends RecyclerView.ViewHolder {
        public final PatientSelectionSomeoneElseBinding binding;



        public SomeoneElseViewHolder(PatientSelectionSomeoneElseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding = binding;
        }

        public final void bindData(BmiCalculatorViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel,"viewModel");
            Timber.Forest.d("ItemPatientSelectionSomeoneElseBinding----->");
            PatientSelectionSomeoneElseBinding binding = this.binding;
            binding.setViewModel(viewModel);
            // Each bind sets a new listener, replacing the one left on a recycled row; the view
            // model and the constant go to ClickHandler as given.
            binding.getRoot().setOnClickListener(new ClickHandler(viewModel, 20));
        }
    }

    public static final class QuickCheckViewHolder extends RecyclerView.ViewHolder {
        public final ItemQuickBmiCheckBinding binding;


        public QuickCheckViewHolder(ItemQuickBmiCheckBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding = binding;
        }

        public final void bindData(BmiCalculatorViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel,"viewModel");
            Timber.Forest.d("LayoutQuickBmiCheckBinding----->");
            // No item is bound; this row depends only on the view model.
            this.binding.setViewModel(viewModel);
        }
    }
}
