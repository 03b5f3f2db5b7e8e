/*
 * A data-binding class for the quick-access bottom sheet. It holds a final, non-null reference to
 * each view of the layout and the bound view model. The static inflate and bind methods reach the
 * layout only through LayoutIds.fragment_bottom_sheet_quick_access. The abstract setViewModel
 * leaves the storing and rebinding of the model to a concrete subclass.
 */
package com.alsatix.doctime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ui.fragments.quickAccess.QuickAccessViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;

/**
 * Binding base for fragment_bottom_sheet_quick_access: the medicine and test cards of an unfinished
 * visit, the labs list and the address; QuickAccessCartBinding binds them to the view model.
 */
public abstract class FragmentBottomSheetQuickAccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookTest;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnOrderMedicine;

  /**
   * The medicine and test cards are separate views, so one can be shown or hidden without touching
   * the other.
   */
  @NonNull
  public final MaterialCardView cardInvestigation;

  @NonNull
  public final MaterialCardView cardMedicine;

  @NonNull
  public final ImageView icDelivery;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ShapeableImageView imgTest;

  /**
   * The labs list is a RecyclerView; it needs its adapter and layout manager set from outside this
   * class.
   */
  @NonNull
  public final RecyclerView rvLabs;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDrugNames;

  @NonNull
  public final TextView tvFreeDelivery;

  /**
   * Each price pairs an amount view with an "original" amount view, so a discounted price and the
   * price before discount can be shown together.
   */
  @NonNull
  public final TextView tvInvestigationAmount;

  @NonNull
  public final TextView tvInvestigationNames;

  @NonNull
  public final TextView tvInvestigationOriginalAmount;

  @NonNull
  public final TextView tvInvestigationPriceLabel;

  @NonNull
  public final TextView tvLabs;

  @NonNull
  public final TextView tvMedicineAmount;

  @NonNull
  public final TextView tvMedicineHeader;

  @NonNull
  public final TextView tvMedicineOriginalAmount;

  @NonNull
  public final TextView tvMedicinePriceLabel;

  @NonNull
  public final TextView tvNextStepDescription;

  @NonNull
  public final TextView tvNextStepTitle;

  @NonNull
  public final TextView tvTestsHeader;

  /**
   * This is the value getViewModel returns. It stays null until a subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected QuickAccessViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which tracks that many observed fields.
   * The views are then stored in the order the constructor lists them.
   */
  protected FragmentBottomSheetQuickAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnBookTest, ImageView btnClose, AppCompatButton btnOrderMedicine, MaterialCardView cardInvestigation, MaterialCardView cardMedicine, ImageView icDelivery, ImageView icError, ShapeableImageView img, ShapeableImageView imgTest, RecyclerView rvLabs, TextView tvAddress, TextView tvDrugNames, TextView tvFreeDelivery, TextView tvInvestigationAmount, TextView tvInvestigationNames, TextView tvInvestigationOriginalAmount, TextView tvInvestigationPriceLabel, TextView tvLabs, TextView tvMedicineAmount, TextView tvMedicineHeader, TextView tvMedicineOriginalAmount, TextView tvMedicinePriceLabel, TextView tvNextStepDescription, TextView tvNextStepTitle, TextView tvTestsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookTest = btnBookTest;
    this.btnClose = btnClose;
    this.btnOrderMedicine = btnOrderMedicine;
    this.cardInvestigation = cardInvestigation;
    this.cardMedicine = cardMedicine;
    this.icDelivery = icDelivery;
    this.icError = icError;
    this.img = img;
    this.imgTest = imgTest;
    this.rvLabs = rvLabs;
    this.tvAddress = tvAddress;
    this.tvDrugNames = tvDrugNames;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvInvestigationAmount = tvInvestigationAmount;
    this.tvInvestigationNames = tvInvestigationNames;
    this.tvInvestigationOriginalAmount = tvInvestigationOriginalAmount;
    this.tvInvestigationPriceLabel = tvInvestigationPriceLabel;
    this.tvLabs = tvLabs;
    this.tvMedicineAmount = tvMedicineAmount;
    this.tvMedicineHeader = tvMedicineHeader;
    this.tvMedicineOriginalAmount = tvMedicineOriginalAmount;
    this.tvMedicinePriceLabel = tvMedicinePriceLabel;
    this.tvNextStepDescription = tvNextStepDescription;
    this.tvNextStepTitle = tvNextStepTitle;
    this.tvTestsHeader = tvTestsHeader;
  }

  /**
   * Subclasses store the model in mViewModel and bind it; passing null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable QuickAccessViewModel viewModel);

  @Nullable
  public QuickAccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload uses DataBindingUtil's default component and hands the rest to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentBottomSheetQuickAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetQuickAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the quick-access layout and returns its binding. With attachToRoot
    // false, root only supplies the layout parameters.
    return ViewDataBinding.<FragmentBottomSheetQuickAccessBinding>inflateInternal(inflater, LayoutIds.fragment_bottom_sheet_quick_access, root, attachToRoot, component);
  }

  /**
   * This wraps an already-inflated view, again with the default component.
   */
  public static FragmentBottomSheetQuickAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetQuickAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with a ClassCastException if the binding found for the view is not of this
    // type.
    return (FragmentBottomSheetQuickAccessBinding) bind(component, view, LayoutIds.fragment_bottom_sheet_quick_access);
  }
}
