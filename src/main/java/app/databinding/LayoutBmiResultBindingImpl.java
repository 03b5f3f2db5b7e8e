/*
 * Fills the BMI result layout from a BmiData item and a BmiCalculatorViewModel, rebinding only the
 * parts whose inputs changed. Setters and the StateFlow observer record changes as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, derives
 * texts and colors, and calls each binding adapter whose inputs the bits cover. Bit 0x1 marks a
 * new value of the view model's bmi index flow, 0x2 a new item, 0x4 a new view model and 0x8 a
 * full refresh. The button's click goes through a ClickListener back to _internalCallbackOnClick,
 * which forwards it to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;
import com.alsatix.doctime.features.bmiCalculator.ui.BmiGraphView;
import com.alsatix.doctime.models.ehr.config.BmiRangeData;

import java.util.List;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.consultation.data.LocalizationResource;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import kotlinx.coroutines.flow.StateFlow;

public final class LayoutBmiResultBindingImpl extends LayoutBmiResultBinding implements ClickListener.ClickCallback {
  /**
   * Maps four view ids to slots 8 to 11 of the 12-slot array that mapBindings fills; the
   * constructor reads the three guidelines and tvResultType from those slots.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.startGuideline, 8);
    VIEWS_WITH_IDS.put(ViewIds.endGuideline, 9);
    VIEWS_WITH_IDS.put(ViewIds.topGuideline, 10);
    VIEWS_WITH_IDS.put(ViewIds.tvResultType, 11);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8. Reads and
   * writes are guarded by this.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ClickListener clickListener;

  public LayoutBmiResultBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings collects the layout's views into a 12-element array, and the private constructor
    // casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
  }

  private LayoutBmiResultBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // The 1 is the count of observed local fields: the single StateFlow tracked as local field 0.
    super(bindingComponent, root, 1
        , (BmiGraphView) bindings[2]
        , (Button) bindings[7]
        , (Guideline) bindings[9]
        , (ImageView) bindings[4]
        , (Guideline) bindings[8]
        , (Guideline) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        );
    // Resets the tags of the bound views to null once they have been located.
    this.bmiGraphView.setTag(null);
    this.button.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 3 holds the inner ConstraintLayout whose color bindViewColor sets from the status color
    // in executeBindings.
    this.constraintLayout = (ConstraintLayout) bindings[3];
    this.constraintLayout.setTag(null);
    this.tvLabel.setTag(null);
    this.tvBmi.setTag(null);
    this.tvUnit.setTag(null);
    setRootTag(root);
    // Source id 1 is the id that reaches _internalCallbackOnClick; the listener is installed on
    // the button during a full-refresh pass.
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x8 rather than adding to them; the masks 0xa, 0xc, 0xe and 0xf
      // all include 0x8, so the next pass runs every adapter.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one from a flow update, counts as a pending binding.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      boolean variableSet = true;
      // Variable id 6 selects the item and 19 the view model, the same ids the setters pass to
      // notifyPropertyChanged; any other id returns false so the caller knows the variable does
      // not belong to this layout.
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
  public boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    // Only local field 0, the bmi index flow, is observed; other ids return false and cause no
    // rebind.
    switch (localFieldId) {
      case 0: {
        return onFieldChangeBmiCalculatorViewModelBmiIndex((StateFlow<List<BmiRangeData>>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onFieldChangeBmiCalculatorViewModelBmiIndex(
      @Nullable final StateFlow<List<BmiRangeData>> stateFlow, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Marks the flow's value as changed; returning true lets the library schedule a rebind.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable final BmiData item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0x2 limits the next pass to work that depends on the item, plus the graph.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final BmiCalculatorViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 limits the next pass to the button text, the status texts and the graph.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BmiData item = this.mItem;
    BmiCalculatorViewModel viewModel = this.mViewModel;
    int statusDescriptionTextResourceId = 0;
    // The resource id is read only when the view model or a full refresh is pending, the same
    // cases in which the button text is rebound below.
    int labelConsultNutritionist = (dirtyFlags & 0xcL) != 0L ? StringResourceIds.label_consult_nutritionist : 0;
    String bmiString;
    String bmiColor;
    List<BmiRangeData> vmBmiIndexGetValue;
    String bmiStatus;
    String textTitle;
    String textDescription;
    String statusColor;
    int titleTextResourceId;
    if ((dirtyFlags & 0xfL) != 0L) {
      // Mask 0xa means item or full refresh. Example: after setItem alone the flags are 0x2, so
      // this branch runs while the 0xc work on the button is skipped.
      if ((dirtyFlags & 0xaL) != 0L) {
        Double itemBmi;
        if (item != null) {
          bmiStatus = item.getBmiStatus();
          itemBmi = item.getBmi();
        } else {
          itemBmi = null;
          bmiStatus = null;
        }
        boolean isNormalWeight;
        if (bmiStatus != null) {
          // Only the exact string "normal_weight" counts as normal; null or any other value,
          // including different casing, takes the second color.
          isNormalWeight = bmiStatus.equals("normal_weight");
        } else {
          isNormalWeight = false;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
          dirtyFlags |= isNormalWeight ? 32L : 16L;
        }
        // Concatenation turns the boxed Double into text: a bmi of 22.5 gives "22.5", and a null
        // item or bmi gives the text "null".
        bmiString = "" + itemBmi;
        bmiColor = isNormalWeight ? "#3DAF14" : "#EE6666";
      } else {
        bmiString = null;
        bmiColor = null;
        bmiStatus = null;
      }
      // Mask 0xe covers item, view model and full refresh; the title and description come from the
      // item, and their adapters also take the view model.
      if ((dirtyFlags & 0xeL) != 0L) {
        BmiData.BmiStatus status;
        if (item != null) {
          status = item.getStatus();
        } else {
          status = null;
        }
        LocalizationResource statusDescription;
        LocalizationResource statusTitle;
        if (status != null) {
          statusDescription = status.getDescription();
          statusTitle = status.getTitle();
        } else {
          statusDescription = null;
          statusTitle = null;
        }
        if (statusDescription != null) {
          statusDescriptionTextResourceId = statusDescription.getTextResourceId();
          textDescription = statusDescription.getTextResource();
        } else {
          statusDescriptionTextResourceId = 0;
          textDescription = null;
        }
        if (statusTitle != null) {
          textTitle = statusTitle.getTextResource();
          titleTextResourceId = statusTitle.getTextResourceId();
        } else {
          titleTextResourceId = 0;
          textTitle = null;
        }
        // The status color is read only under 0xa, so a view-model-only pass leaves it null, but
        // that pass also skips bindViewColor, which runs only under 0xa.
        statusColor = (dirtyFlags & 0xaL) != 0L && status != null ? status.getColor() : null;
      } else {
        titleTextResourceId = 0;
        statusDescriptionTextResourceId = 0;
        statusColor = null;
        textDescription = null;
        textTitle = null;
      }
      StateFlow<List<BmiRangeData>> vmBmiIndex;
      if (viewModel != null) {
        vmBmiIndex = viewModel.getBmiIndex();
      } else {
        vmBmiIndex = null;
      }
      // Registers the current flow as local field 0 in place of any earlier one; with a null view
      // model, null is registered and the graph receives a null list.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmBmiIndex);
      vmBmiIndexGetValue = vmBmiIndex != null ? vmBmiIndex.getValue() : null;
    } else {
      bmiString = null;
      bmiColor = null;
      statusColor = null;
      textDescription = null;
      bmiStatus = null;
      vmBmiIndexGetValue = null;
      textTitle = null;
      titleTextResourceId = 0;
    }
    if ((dirtyFlags & 0xfL) != 0L) {
      // Any dirty bit redraws the graph, because it depends on both the item and the flow's list.
      BindingAdaptersKt.bindBmiGraph(this.bmiGraphView, vmBmiIndexGetValue, item);
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      // Set on full refresh only; later passes leave the listener in place.
      this.button.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      // The button text comes from the fixed key and its resource id, resolved with the view
      // model.
      BindingAdaptersKt.bindDynamicText(this.button, "label_consult_nutritionist", labelConsultNutritionist, null, viewModel);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      BindingAdaptersKt.bindBmiStatusImage(this.imageView, bmiStatus);
      BindingAdaptersKt.bindViewColor(this.constraintLayout, statusColor);
      BindingAdaptersKt.bindTextWithChangeLocal(this.tvLabel, bmiString);
      // tvUnit receives the status-based text color here and, under 0xe below, the status title
      // text.
      BindingAdaptersKt.bindTextColor(this.tvUnit, bmiColor);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      // tvBmi shows the status description and tvUnit the status title; a null status passes null
      // text with resource id 0.
      BindingAdaptersKt.bindDynamicText(this.tvBmi, textDescription, statusDescriptionTextResourceId, null, viewModel);
      BindingAdaptersKt.bindDynamicText(this.tvUnit, textTitle, titleTextResourceId, null, viewModel);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View view) {
    // sourceId is not examined because the only listener in this class uses id 1; with a null view
    // model the click does nothing.
    boolean viewModelJavaLangObjectNull = false;
    com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onClickConsultation();
    }
  }
}
