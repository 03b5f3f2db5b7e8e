/*
 * Data-binding implementation for a card row that shows an image, a title and two price texts,
 * built from a ModelSpecialFee, a list position and a VideoConsultationViewModel. Each setter
 * stores its value, sets its own dirty bit, notifies the property ID and requests a rebind.
 * executeBindings later takes and clears all bits under the lock and updates only the views whose
 * inputs changed. The view model's expertsRecyclerItemBgColor StateFlow is registered as local
 * field 0, so its new values arrive through onFieldChange. Clicks on the card go through a
 * ClickListener to _internalCallbackOnClick, which forwards the current fee model to the view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemExperiencedMbbsDoctorBindingImpl extends ExperiencedDoctorItemBinding implements ClickListener.ClickCallback {
  @NonNull
  public final MaterialCardView mboundView1;

  @Nullable
  public final ClickListener mCallback1;

  // set while modelSpecialFee.shouldShowOriginalPrice is true
  private static final int BINDING_1_WRAPPED = 0x40;

  /**
   * Bit layout: 0x1 is a background StateFlow emission, 0x2 the position, 0x4 modelSpecialFee, 0x8
   * viewModel and 0x10 full invalidation. 0x20 and 0x40 are set only inside executeBindings, to
   * record which branch of shouldShowOriginalPrice was taken. The field starts as all ones, but
   * the constructor's invalidateAll replaces that with 0x10 before any binding runs.
   */
  public long mDirtyFlags = -1L;

  public ItemExperiencedMbbsDoctorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects six view slots from the tree, and the private constructor then picks
    // them by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ItemExperiencedMbbsDoctorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The 1 is the count of observable local fields, matching the single StateFlow registered
    // under ID 0 in executeBindings.
    super(bindingComponent, root, 1, 

          (ShapeableImageView) bindings[2], 
          (TextView) bindings[4], 
          (TextView) bindings[5], 
          (TextView) bindings[3]);

      // Each mapped view's tag is reset to null once mapBindings has finished with the tree.
      this.doctorImage.setTag(null);

      ((RelativeLayout) bindings[0]).setTag(null);

      mboundView1 = (MaterialCardView) bindings[1];
      mboundView1.setTag(null);

      this.degreeText.setTag(null);

      this.specialtyText.setTag(null);

      this.nameText.setTag(null);

      setRootTag(root);
      // listeners
      mCallback1 = new ClickListener(this, 1);

      // The click listener is created first, so it already exists when the 0x10 pass installs it
      // on the card.
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
        // This overwrites the flags rather than ORing into them. 0x10 alone satisfies every mask
        // tested on the incoming bits, so every view is refreshed.
        mDirtyFlags = 0x10L;
      }
      requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
        return false;
      }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the background StateFlow, is observed; any other ID is ignored and
      // reported as unchanged.
      if (localFieldId != 0) {
        return false;
      }
      MutableStateFlow viewModelExperiencedMbbsDoctorItemBackground = (MutableStateFlow) object;
      // Sets 0x1, which the 0x1d and 0x19 masks pick up to re-read the colour and repaint the
      // image background. Returning true asks for a rebind.
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
        }
      }
      return changed;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
      this.mPosition = Position;
      // Bit 0x2 falls only inside the 0x16 and 0x1e masks, so a new position recomputes just the
      // original-price visibility.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // 14 is the property ID for position; setVariable maps the same number back to this setter.
      notifyPropertyChanged(14);
      super.requestRebind();
    }

    @Override
    public void setModelSpecialFee(@Nullable ModelSpecialFee ModelSpecialFee) {
      this.mModelSpecialFee = ModelSpecialFee;
      synchronized(this) {
        // Bit 0x4 lies in every fee-related mask, so a new model refreshes the image, the title,
        // both price texts and the visibility.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
        // Bit 0x8 triggers the background colour (0x19) and both price texts (0x1c), which take
        // the view model as an argument, but not the visibility.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
    }

    @Override
    public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
        // The bits are copied and cleared under the lock, so a setter call during binding sets
        // fresh bits and requests another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      // Each variable is read once into a local, so the whole pass works from one snapshot.
      Integer position = mPosition;
      ModelSpecialFee modelSpecialFee = mModelSpecialFee;
      VideoConsultationViewModel viewModel = mViewModel;
      String bindCurrencyTextModelSpecialFeePriceBeforeDiscountToStringViewModel = null;
      String modelSpecialFeeAdditionalTitle = null;
      boolean modelSpecialFeeShouldShowOriginalPrice = false;
      String viewModelGetExpertsRecyclerItemBgColorValue = null;
      boolean originalPriceVisible = false;
      String modelSpecialFeeGetImagePath = null;
      double viewModelbindDiscountPriceWithFreeLabelFee = 0.0;
      MutableStateFlow<String> viewModelExperiencedMbbsDoctorItemBackground = null;
      boolean androidxDatabindingViewDataBindingSafeUnboxPositionInt2Equals0 = false;

      if ((dirtyFlags & 0x1eL) != 0) {



            // Title and image path depend only on the model, hence mask 0x14. With a null model
            // both stay null and are written as null.
            if (((dirtyFlags & 0x14L) != 0) && modelSpecialFee != null) {
              // read modelSpecialFee.additionalTitle
              modelSpecialFeeAdditionalTitle = modelSpecialFee.additionalTitle;
              // read modelSpecialFee.imagePath
              modelSpecialFeeGetImagePath = modelSpecialFee.getImagePath();
            }
        // The price values are also formatted with the view model, hence mask 0x1c. A null model
        // leaves the fee at 0.0 and the text null.
        if (((dirtyFlags & 0x1cL) != 0) && modelSpecialFee != null) {
              // read modelSpecialFee.feesForUserWithVat
              viewModelbindDiscountPriceWithFreeLabelFee = modelSpecialFee.feesForUserWithVat;
              // read modelSpecialFee.priceBeforeDiscountToString()
              bindCurrencyTextModelSpecialFeePriceBeforeDiscountToStringViewModel = modelSpecialFee.priceBeforeDiscountToString();
        }
        if ((dirtyFlags & 0x16L) != 0) {
              // read modelSpecialFee.shouldShowOriginalPrice
              if (modelSpecialFee != null) {
              modelSpecialFeeShouldShowOriginalPrice = modelSpecialFee.shouldShowOriginalPrice();
            }


            // Records the branch in the local flags: 0x40 when the original price should show,
            // 0x20 otherwise. Only 0x40 is read later, to gate the parity test.
            if((dirtyFlags & 0x16L) != 0) {
              if(modelSpecialFeeShouldShowOriginalPrice) {
                    dirtyFlags |= BINDING_1_WRAPPED;
              }
              else {
                    dirtyFlags |= 0x20L;
              }
            }
        }
      }

      if ((dirtyFlags & 0x1dL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                  // read viewModel.expertsRecyclerItemBgColor
                  viewModelExperiencedMbbsDoctorItemBackground = viewModel.getExpertsRecyclerItemBgColor();
                }

                // Binds local field 0 to the current flow, so later emissions reach onFieldChange
                // and set 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelExperiencedMbbsDoctorItemBackground);


                if (viewModelExperiencedMbbsDoctorItemBackground != null) {
                  // read viewModel.expertsRecyclerItemBgColor.value
                  viewModelGetExpertsRecyclerItemBgColorValue = viewModelExperiencedMbbsDoctorItemBackground.getValue();
                }
            }
      }
      // safeUnbox turns a null position into 0, so an unset position counts as even. Example: with
      // shouldShowOriginalPrice true, position 4 gives 4 % 2 == 0, which is true; position 3 gives
      // false.
      androidxDatabindingViewDataBindingSafeUnboxPositionInt2Equals0 = ((dirtyFlags & BINDING_1_WRAPPED) != 0)
          && ViewDataBinding.safeUnbox(position) % 2 == 0;
      // When the model says not to show the original price, this stays false whatever the position
      // is.
      if (((dirtyFlags & 0x16L) != 0) && modelSpecialFeeShouldShowOriginalPrice) {
              // read (modelSpecialFee.shouldShowOriginalPrice) ? (position % 2 == 0): false
              originalPriceVisible = androidxDatabindingViewDataBindingSafeUnboxPositionInt2Equals0;
      }
      // The background is repainted only on full invalidation, on a new view model or on a flow
      // emission.
      if ((dirtyFlags & 0x19L) != 0) {
        BindingAdaptersKt.bindBackgroundColor(this.doctorImage, viewModelGetExpertsRecyclerItemBgColorValue);
      }
      if ((dirtyFlags & 0x14L) != 0) {
        BindingAdaptersKt.bindGlideImage(this.doctorImage, modelSpecialFeeGetImagePath);
        TextViewBindingAdapter.setText(this.nameText, modelSpecialFeeAdditionalTitle);
      }
      // The listener and the strike-through call run only on full invalidation, because neither
      // depends on a variable.
      if ((dirtyFlags & 0x10L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
        BindingAdaptersKt.strikeThrough(this.degreeText, "true");
      }
      if ((dirtyFlags & 0x16L) != 0) {
        // goneUnless receives the parity-gated flag computed above.
        BindingAdaptersKt.goneUnless(this.degreeText, originalPriceVisible);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // Both price adapters receive the view model as it is, null included.
        BindingAdaptersKt.bindCurrencyText(this.degreeText, bindCurrencyTextModelSpecialFeePriceBeforeDiscountToStringViewModel, viewModel);
        BindingAdaptersKt.bindDiscountPriceWithFreeLabel(this.specialtyText, viewModelbindDiscountPriceWithFreeLabelFee, viewModel);
      }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      // The fields are read at click time, so the view model receives whichever model is bound
      // then, possibly null. Nothing happens when no view model is set.
      ModelSpecialFee modelSpecialFee = mModelSpecialFee;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      VideoConsultationViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.onClickExperiencedMBBSDoctorItem(modelSpecialFee);
      }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      // IDs 14, 10 and 19 match those the setters pass to notifyPropertyChanged. A value of the
      // wrong type throws ClassCastException from the cast, and an unknown ID returns false.
      if (14 == variableId) {
        setPosition((Integer) variable);
      } else if (10 == variableId) {
        setModelSpecialFee((ModelSpecialFee) variable);
      } else if (19 == variableId) {
        setViewModel((VideoConsultationViewModel) variable);
      } else {
        return false;
      }
      return true;
    }
}
