/*
 * Shows one range item's title, range and color in two text views and an indicator view. setItem
 * and invalidateAll record pending work as bits in mDirtyFlags under the object's lock and ask for
 * a rebind. executeBindings later takes and clears those bits in one step and pushes the item's
 * values to the views. setVariable routes id 6 to setItem and id 19 to setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

public final class BmiRangeItemBinding extends BmiIndexItemBinding  {

    public BmiRangeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // mapBindings collects 4 views into an array, which the private constructor unpacks by
         // index: 3 is the category text, 2 the range text, 1 the indicator and 0 the layout
         // itself.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private BmiRangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.categoryText.setTag(null);
        this.rangeText.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough, because executeBindings tests 0x1
                // and 0x4 together through the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.alsatix.doctime.models.ehr.config.BmiRangeData) variable);
        } else if (19 == variableId) {
            setViewModel((BmiCalculatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alsatix.doctime.models.ehr.config.BmiRangeData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bits that are already pending; for example, 0x4 from invalidateAll
            // becomes 0x5, so one rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BmiCalculatorViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setItem that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemRange = null;
        com.alsatix.doctime.models.ehr.config.BmiRangeData item = mItem;
        java.lang.String ItemTitle = null;
        java.lang.String ItemColor = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three values null, so both text views get null text and
                // bindViewColor receives a null color.
                if (item != null) {
                    // read item.range
                    ItemRange = item.getRange();
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.color
                    ItemColor = item.getColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.categoryText, ItemTitle);
            TextViewBindingAdapter.setText(this.rangeText, ItemRange);
            BindingAdaptersKt.bindViewColor(this.indicatorView, ItemColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
