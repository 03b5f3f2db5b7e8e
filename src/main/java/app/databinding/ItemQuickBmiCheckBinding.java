/*
 * Abstract data-binding base for the item_quick_bmi_check layout. It keeps the two text views and
 * a viewModel field, inflates the layout through ViewDataBinding, and leaves setViewModel to a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

import app.resources2.LayoutIds;

public abstract class ItemQuickBmiCheckBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; null until assigned.
     */
    public BmiCalculatorViewModel mViewModel;
    @NonNull
    public final TextView tvBmiTitle;
    @NonNull
    public final TextView tvBmiResult;

    /**
     * ivBmiIcon is accepted but not stored, so no field exposes that view.
     */
    public ItemQuickBmiCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView ivBmiIcon, TextView tvBmiTitle, TextView tvBmiResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBmiTitle = tvBmiTitle;
        this.tvBmiResult = tvBmiResult;
    }

    @NonNull
    public static ItemQuickBmiCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuickBmiCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its generated binding; the cast assumes
        // that binding extends this class.
        return (ItemQuickBmiCheckBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_quick_bmi_check, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);

    public BmiCalculatorViewModel getViewModel() {
        return mViewModel;
    }
}
