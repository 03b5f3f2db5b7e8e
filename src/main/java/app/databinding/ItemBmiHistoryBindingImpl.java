/*
 * Binds one BMI history row. It copies a BmiData item's status title, bmi value, colour and date
 * into the row's views, and routes taps on the history icon to the view model's delete call.
 * Setters record what changed in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those flags under the lock and updates only the views the flags cover. The click path
 * reads item and viewModel at tap time, so a new view model needs no view update.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.ViewIds;

public final class ItemBmiHistoryBindingImpl extends ItemBmiHistoryBinding implements ClickListener.ClickCallback {
  /**
   * Maps ids of views that have no binding expression to their slots (5 to 9) in the array
   * mapBindings fills. Slots 1 to 4 come from tagged views, and slot 0 is the card root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.startGuideline, 5);
    sViewsWithIds.put(ViewIds.endGuideline, 6);
    sViewsWithIds.put(ViewIds.topGuideline, 7);
    sViewsWithIds.put(ViewIds.bottomGuideline, 8);
    sViewsWithIds.put(ViewIds.iconCalender, 9);
  }

  /**
   * Bit 0x1 means item changed, 0x2 means the view model changed, and 0x4 means a full rebind. The
   * initial -1 marks everything dirty until invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1;

  public final ClickListener mCallback2;

  public ItemBmiHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 is the slot count, matching indices 0 through 9 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ItemBmiHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says no observable fields are tracked, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (Guideline) bindings[8]
        , (ImageView) bindings[1]
        , (Guideline) bindings[6]
        , (ImageView) bindings[9]
        , (Guideline) bindings[5]
        , (TextView) bindings[4]
        , (Guideline) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the layout tags mapBindings used to locate these views.
    this.historyIcon.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.bmiValue.setTag(null);
    this.bmiCategory.setTag(null);
    this.bmiDate.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 1);
    // Leaves only 0x4 set, so the first executeBindings both attaches the click listener and fills
    // the texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Sets bit 0x1 and notifies property id 6, the same id setVariable routes here.
   */
  @Override
  public void setItem(BmiData Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  /**
   * Sets bit 0x2, which no branch of executeBindings tests. The new view model is simply used on
   * the next icon tap.
   */
  @Override
  public void setViewModel(BmiCalculatorViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * Ids other than 6 and 19 return false, so the caller knows the variable isn't part of this
   * layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (6 == variableId) {
          setItem((BmiData) variable);
      }
      else if (19 == variableId) {
          setViewModel((BmiCalculatorViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a setter running during the update sets
      // fresh bits. Those bits cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BmiData item = this.item;
    Double itemBmi = null;
    String itemColor = null;
    String itemBmiStatusTittle = null;
    String stringValueOfItemBmi = null;
    String itemDate = null;

    // 0x5 covers an item change or a full rebind. For example, a BmiData with bmi 22.5 yields the
    // text "22.5" through string concatenation.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            // read item.getBmiStatusTittle()
            itemBmiStatusTittle = item.getBmiStatusTittle();
            // read item.date()
            itemDate = item.date();
            // read item.bmi
            itemBmi = item.getBmi();
            // read item.color
            itemColor = item.getColor();
        }
        // read ("") + (item.bmi)
        stringValueOfItemBmi = ("") + (itemBmi);
    }
    // Set only on a full rebind, since mCallback2 is final and never changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.historyIcon.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.bmiValue, itemBmiStatusTittle);
        BindingAdaptersKt.bindTextBgColor(this.bmiValue, itemColor);
        BindingAdaptersKt.bindTextWithChangeLocal(this.bmiCategory, stringValueOfItemBmi);
        TextViewBindingAdapter.setText(this.bmiDate, itemDate);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    BmiData item = this.item;
    BmiCalculatorViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A tap is ignored while no view model is set. Otherwise the currently bound item is passed to
    // onClickDeleteHistory.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onClickDeleteHistory(item);
    }
  }
}
