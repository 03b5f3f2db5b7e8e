/*
 * Binds one row of the BMI history list: the row's icon and three text views, plus the view model
 * and the BmiData item that the row shows. The two setters are abstract, so a subclass supplies
 * them. The static inflate methods build the row from the item_bmi_history layout and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

public abstract class ItemBmiHistoryBinding extends ViewDataBinding {

    public final ImageView historyIcon;

    public final TextView bmiValue;

    public final TextView bmiCategory;

    public final TextView bmiDate;

    public BmiCalculatorViewModel viewModel;

    public BmiData item;

    /**
     * The guidelines and the second image come from the layout but are not kept. intField1 goes to
     * ViewDataBinding as its count of observed local fields.
     */
    public ItemBmiHistoryBinding(final Object component, final View root, final int intField1, final Guideline startGuideline, final ImageView historyIcon, final Guideline topGuideline, final ImageView secondImage, final Guideline alsoTopGuideline, final TextView bmiValue, final Guideline startDuplicate, final TextView bmiCategory, final TextView bmiDate) {
        super(component, root, intField1);
        this.historyIcon = historyIcon;
        this.bmiValue = bmiValue;
        this.bmiCategory = bmiCategory;
        this.bmiDate = bmiDate;
    }

    public abstract void setViewModel(final BmiCalculatorViewModel viewModel);

    public abstract void setItem(final BmiData item);

    public static ItemBmiHistoryBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    public static ItemBmiHistoryBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component2) {
        // The cast holds only while the binding inflated for item_bmi_history is of this type.
        return (ItemBmiHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_bmi_history, root, attachToRoot, component2);
    }
}
