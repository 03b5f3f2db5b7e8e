/*
 * Abstract data-binding base for the patient-selection "someone else" item. It holds the item's
 * title and subtitle views and a LocalisedViewModel variable. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the item layout, and a concrete subclass supplies
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;
import app.ui.base.LocalisedViewModel;

public abstract class PatientSelectionSomeoneElseBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field, so it holds only what a subclass's setViewModel stores
     * here.
     */
    public LocalisedViewModel mViewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public PatientSelectionSomeoneElseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backgroundImage, View divider, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PatientSelectionSomeoneElseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PatientSelectionSomeoneElseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight to inflateInternal together with the item
        // layout id.
        return ViewDataBinding.<PatientSelectionSomeoneElseBinding>inflateInternal(inflater, LayoutIds.item_patient_selection_someone_else, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable LocalisedViewModel viewModel);

    public LocalisedViewModel getViewModel() {
        return mViewModel;
    }
}
