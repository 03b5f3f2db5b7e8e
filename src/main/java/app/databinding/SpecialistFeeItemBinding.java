/*
 * Binds one specialist-fee card to a fee model and a video-consultation view model using
 * data-binding logic. Each setter stores its variable and sets a dirty bit, a new value from the
 * view model's background-colour flow sets another, and invalidateAll sets the bit for a full
 * refresh. executeBindings reads the bits once and updates only the views whose inputs changed.
 * The bits are 0x1 for the colour flow, 0x2 for the fee model, 0x4 for the view model and 0x8 for
 * a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public final class SpecialistFeeItemBinding
    extends ConsultationCardBinding
    implements ClickListener.ClickCallback {
  /**
   * Maps the ids of views found without a binding tag to their slots in the bindings array, so
   * mapBindings places them at indices 9 to 11.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.bg_shadow, 9);
    sViewsWithIds.put(ViewIds.icon_bkash, 10);
    sViewsWithIds.put(ViewIds.ivSkinDiseaseCall, 11);
  }

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final ClickListener mClickListener;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8; inside
   * this class it is read and written only under synchronized blocks.
   */
  public long mDirtyFlags = -1L;

  public SpecialistFeeItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's views into a twelve-slot array, using tags for bound views
    // and sViewsWithIds for the rest.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        12, null, sViewsWithIds));
  }

  private SpecialistFeeItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // The tags let mapBindings locate these views and are cleared once the references are held.
    this.group.setTag(null);
    this.avatarImage.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.cardRoot.setTag(null);
    this.feeText.setTag(null);
    this.priceText.setTag(null);
    this.durationText.setTag(null);
    setRootTag(root);
    // The id 1 given here comes back as the id argument of _internalCallbackOnClick, which ignores
    // it.
    mClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int id, View view) {
    // Reads the fields at click time, so a click uses the model and view model last set. The item
    // may be null and is passed on as is; a null view model makes the click do nothing.
    ModelSpecialFee item = this.modelSpecialFee;
    VideoConsultationViewModel viewModel = this.viewModel;
    boolean isCheckViewModelNotNull = viewModel != null;
    if (isCheckViewModelNotNull) {
      viewModel.onClickSpecialistItem(item);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means setter calls made while this pass runs set
    // fresh bits and trigger another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int label = 0;
    java.lang.String title = null;
    boolean show = false;
    java.lang.String bgColor = null;
    MutableStateFlow<java.lang.String> bgColorFlow = null;
    double discountedFee = 0.0;
    com.alsatix.doctime.models.ModelSpecialFee item = modelSpecialFee;
    double perPersonFees = 0.0;
    java.lang.String subTitleText = null;
    com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = this.viewModel;
    boolean discountNotZero = false;
    java.lang.String iconUrl = null;

    // 0xc covers a view-model change or a full refresh; a change to the fee model alone (0x2)
    // skips the cashback label.
    if (((dirtyFlags & 0xcL) != 0)) {





        // read StringResourceIds.label_cashback
        label = StringResourceIds.label_cashback;
    }
    if (((dirtyFlags & 0xeL) != 0)) {

        if (((dirtyFlags & 0xaL) != 0)) {
                if (item != null) {
                    // read item.additionalTitle
                    title = item.additionalTitle;
                    // read item.shouldShowOriginalPrice()
                    show = item.shouldShowOriginalPrice();
                    // read item.getImagePath()
                    iconUrl = item.getImagePath();
                }
        }
        if (item != null) {
            // read item.feesForUserWithVat
            discountedFee = item.feesForUserWithVat;
            // read item.priceBeforeDiscountToString()
            subTitleText = item.priceBeforeDiscountToString();
            // read item.cashback
            perPersonFees = item.cashback;
        }

            // read item.cashback  >  0.0
        if (((dirtyFlags & 0xaL) != 0)) {

                // Example: cashback 25.0 gives true and the discount group is shown; cashback 0.0,
                // or a null item, leaves false and the group gone.
                discountNotZero = (perPersonFees) > (0.0);
            }
    }
    // Both tests reduce to 0xd, so this runs for a flow change, a view-model change or a full
    // refresh, but not for a fee-model change alone.
    if (((dirtyFlags & 0xfL) != 0
        && (dirtyFlags & 0xdL) != 0)) {

        if (((dirtyFlags & 0xdL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.getSpecialistRecyclerItemBgColor()
                    bgColorFlow = viewModel.getSpecialistRecyclerItemBgColor();
                }
                // Registering the flow in local field 0 routes its new values to onFieldChange,
                // which sets bit 0x1 and requests another pass. With no view model the flow is
                // null, so bgColor stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bgColorFlow);
        }

        if (bgColorFlow != null) {
            // read viewModel.getSpecialistRecyclerItemBgColor().getValue()
            bgColor = bgColorFlow.getValue();
        }
    }
    if (((dirtyFlags & 0xaL) != 0)) {

        BindingAdaptersKt.goneUnless(this.group, discountNotZero);
        BindingAdaptersKt.bindGlideImage(this.avatarImage, iconUrl);
        BindingAdaptersKt.goneUnless(this.priceText, show);
        TextViewBindingAdapter.setText(this.durationText, title);
    }
    if (((dirtyFlags & 0xdL) != 0)) {

        BindingAdaptersKt.bindBackgroundColor(this.avatarImage, bgColor);
    }
    if (((dirtyFlags & 0xcL) != 0)) {

        BindingAdaptersKt.bindDynamicText(this.titleText, "label_cashback", label, null, viewModel);
    }
    if (((dirtyFlags & 0xeL) != 0)) {

        BindingAdaptersKt.bindCurrencyTextWithCeiling(this.subtitleText, perPersonFees, viewModel);
        BindingAdaptersKt.bindDiscountPriceWithFreeLabel(this.feeText, discountedFee, viewModel);
        BindingAdaptersKt.bindCurrencyText(this.priceText, subTitleText, viewModel);
    }
    // Only a full refresh (0x8) sets the click listener and the strike-through, so they are
    // applied once per invalidateAll rather than on every change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.cardRoot.setOnClickListener(mClickListener);
        BindingAdaptersKt.strikeThrough(this.priceText, "true");
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but 0x8 is part of every mask in executeBindings, so the full
      // refresh covers any bits it overwrites.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the background-colour flow, is the only observed field; other ids return
    // false and request no rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeOnSpecialistRecyclerItemBgColor((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeOnSpecialistRecyclerItemBgColor(MutableStateFlow OnSpecialistRecyclerItemBgColor, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, which tells the caller a rebind is needed;
    // other field ids change nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 10 and 19 match the ids these setters pass to notifyPropertyChanged. A value of the
    // wrong type throws ClassCastException, and an unknown id returns false without any change.
    if (10 == variableId) {
      setModelSpecialFee((ModelSpecialFee) variable);
    } else if (19 == variableId) {
      setViewModel((VideoConsultationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setModelSpecialFee(@Nullable ModelSpecialFee ModelSpecialFee) {
    this.modelSpecialFee = ModelSpecialFee;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes the next pass re-read the fees, the label and the colour flow, since each
        // of them is tied to the view model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}
