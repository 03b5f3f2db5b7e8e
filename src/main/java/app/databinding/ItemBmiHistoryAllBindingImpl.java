/*
 * Binds a BmiData history entry to a card: date, BMI value, a status title with its colour, and a
 * weight. A click on imageView passes the entry to BmiCalculatorViewModel.onClickDeleteHistory.
 * Setters set dirty bits and request a rebind, and executeBindings applies the item-driven views
 * when the item bit or the full-rebind bit is set. The viewModel feeds no view, only the click
 * handler, so setting it alone leaves the views as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

import app.callbacks.ClickListener;
import app.resources2.ViewIds;

public final class ItemBmiHistoryAllBindingImpl extends BmiHistoryItemBinding implements ClickListener.ClickCallback {

    /**
     * Maps five views that have ids but no binding expression to slots 7 to 11, so mapBindings
     * still returns them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.startGuideline, 7);
        sViewsWithIds.put(ViewIds.endGuideline, 8);
        sViewsWithIds.put(ViewIds.topGuideline, 9);
        sViewsWithIds.put(ViewIds.bottomGuideline, 10);
        sViewsWithIds.put(ViewIds.iconCalender, 11);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final TextView tvBmiTitle;
    public final TextView tvBmiWeight;
    public final app.callbacks.ClickListener mCallback;

    public ItemBmiHistoryAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the MaterialCardView, 1 to 6 are tagged bound views, and 7 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemBmiHistoryAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.tvBmiTitle = (android.widget.TextView) bindings[4];
        this.tvBmiTitle.setTag(null);
        this.tvBmiWeight = (android.widget.TextView) bindings[5];
        this.tvBmiWeight.setTag(null);
        this.textView3.setTag(null);
        this.textView2.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x4 and the 0x5 masks in executeBindings, so the next
                // pass binds everything, including the click listener.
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
        // Ids 6 and 19 are the item and viewModel variables; any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setItem((BmiData) variable);
        } else if (19 == variableId) {
            setViewModel((BmiCalculatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BmiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BmiCalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings. For flags 0x2, 0x2 & 0x5 = 0 and 0x2
            // & 0x4 = 0, so only the click handler sees the new viewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidValueOfItemBmiGetValue = null;
        java.lang.String androidValueOfItemBmiStatusTittle = null;
        java.lang.String androidTextUtilJoinItemDate = null;
        BmiData item = this.mItem;
        java.lang.Double itemBmi = null;
        java.lang.String itemColor = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value null, and string concatenation then turns the
                // null BMI into the text "null"; a BMI of 22.5 becomes "22.5".
                if (item != null) {
                    // read item.getBmi()
                    itemBmi = item.getBmi();
                    itemColor = item.getColor();

                    // read item.getBmiStatusTittle()
                    androidValueOfItemBmiStatusTittle = item.getBmiStatusTittle();
                    // read item.date()
                    androidTextUtilJoinItemDate = item.date();
                }
                // read "" + item.getBmi()
                androidValueOfItemBmiGetValue = "" + itemBmi;
        }
        // The listener and the title's locale text are set once per full rebind, because neither
        // depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback);

            app.binding.BindingAdaptersKt.bindChangeLocal(this.tvBmiTitle, "");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // bindBmiWeight receives the whole item, which may be null.
            app.binding.BindingAdaptersKt.bindBmiWeight(this.tvBmiWeight, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, androidValueOfItemBmiStatusTittle);
            // The status text and its background colour come from the same item and sit under the
            // same mask, so they always update together.
            app.binding.BindingAdaptersKt.bindTextBgColor(this.textView3, itemColor);
            app.binding.BindingAdaptersKt.bindTextWithChangeLocal(this.textView2, androidValueOfItemBmiGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, androidTextUtilJoinItemDate);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both values are read at click time. Only the viewModel is null-checked, so a null item
        // is passed on as it is.
        BmiData item = this.mItem;
        BmiCalculatorViewModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickDeleteHistory(item);
        }
    }
}
