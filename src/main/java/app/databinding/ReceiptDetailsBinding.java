/*
 * Declares the abstract data-binding class for the fragment_receipt_details layout; subclasses
 * must implement setViewModel. It extends ViewDataBinding rather than ViewBinding, so inflation
 * goes through ViewDataBinding.inflateInternal with a binding component, and the result is cast to
 * this type. The constructor stores the views it is handed, gives several of them a second name,
 * and fills the remaining text and group fields with findViewById on the root. mViewModel is the
 * bindable data source that getViewModel returns.
 */
package app.databinding;

import app.resources2.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.more.receipt_details.presentations.ReceiptDetailsViewModel;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

import app.resources2.LayoutIds;

public abstract class ReceiptDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout layoutReceipt;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final CustomPdfView pdfView;

  @NonNull
  public final MaterialToolbar toolbar;

  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubheader;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRow1;

  @NonNull
  public final TextView tvRow2;

  @NonNull
  public final TextView tvRow3;

  @NonNull
  public final TextView tvRow4;

  @NonNull
  public final TextView tvRow5;

  @NonNull
  public final TextView tvRow6;

  @NonNull
  public final TextView tvRow7;

  @NonNull
  public final TextView tvRow8;

  @NonNull
  public final TextView tvRow9;

  @NonNull
  public final TextView tvRow10;

  @NonNull
  public final TextView tvRow11;

  @NonNull
  public final TextView tvRow12;

  @NonNull
  public final TextView tvRow13;

  @NonNull
  public final TextView tvRow14;

  @NonNull
  public final TextView tvRow15;

  @NonNull
  public final TextView tvRow16;

  @NonNull
  public final TextView tvRow17;

  @NonNull
  public final RowDoctorCardBinding viewDetailsDC;
  /**
   * Set to the same object as viewDetailsDC, so both names refer to one nested binding.
   */
  public final RowDoctorCardBinding viewDoctorProfile;

  @Bindable
  public ReceiptDetailsViewModel mViewModel;

  /**
   * This field and the text fields after it are not constructor parameters. Each is looked up by
   * ID from the root in the constructor and holds null when that ID is absent.
   */
  public final androidx.constraintlayout.widget.Group grpPlatformCharge;

  /**
   * Points to the layoutReceipt constructor argument; no separate lookup is made.
   */
  public final ConstraintLayout layoutReceiptDetails;

  public final android.widget.TextView tvPlatformChargeValue;

  public final android.widget.TextView tvVat;

  public final android.widget.TextView tvVatValue;

  public final android.widget.TextView txtAmount;

  public final android.widget.TextView txtConsultationFee;

  public final android.widget.TextView txtConsultationFeeValue;

  public final android.widget.TextView txtDateAndTime;

  public final android.widget.TextView txtDiscount;

  public final android.widget.TextView txtDiscountValue;

  public final android.widget.TextView txtDownloadReceipt;

  public final android.widget.TextView txtPaymentMethod;

  public final android.widget.TextView txtReceiptNo;

  public final android.widget.TextView txtServiceFee;

  public final android.widget.TextView txtServiceFeeValue;

  public final android.widget.TextView txtTotal;

  public final android.widget.TextView txtTotalValue;

  public final android.widget.TextView txtType;

  /**
   * line1 to line4, receiptLayout and tvAddress are accepted but never stored, so
   * callers cannot reach them through this binding. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ReceiptDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ConstraintLayout layoutReceipt, ConstraintLayout layoutDetails,
      ConstraintLayout layoutFooter, View line1, View line2, View line3, View line4,
      CustomPdfView pdfView, ConstraintLayout receiptLayout, ScrollView svHeader,
      MaterialToolbar toolbar, TextView tvAddress, TextView tvHeader, TextView tvSubheader,
      TextView tvStatus, TextView tvAmount, TextView tvRow1, TextView tvRow2, TextView tvRow3,
      TextView tvRow4, TextView tvRow5, TextView tvRow6, TextView tvRow7, TextView tvRow8,
      TextView tvRow9, TextView tvRow10, TextView tvRow11, TextView tvRow12, TextView tvRow13,
      TextView tvRow14, TextView tvRow15, TextView tvRow16, TextView tvRow17,
      RowDoctorCardBinding viewDetailsDC) {
    // ViewDataBinding receives the component, root and local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.layoutReceipt = layoutReceipt;
    this.layoutDetails = layoutDetails;
    this.layoutFooter = layoutFooter;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.scrollView = svHeader;
    this.tvHeader = tvHeader;
    this.tvSubheader = tvSubheader;
    this.tvStatus = tvStatus;
    this.tvAmount = tvAmount;
    this.tvRow1 = tvRow1;
    this.tvRow2 = tvRow2;
    this.tvRow3 = tvRow3;
    this.tvRow4 = tvRow4;
    this.tvRow5 = tvRow5;
    this.tvRow6 = tvRow6;
    this.tvRow7 = tvRow7;
    this.tvRow8 = tvRow8;
    this.tvRow9 = tvRow9;
    this.tvRow10 = tvRow10;
    this.tvRow11 = tvRow11;
    this.tvRow12 = tvRow12;
    this.tvRow13 = tvRow13;
    this.tvRow14 = tvRow14;
    this.tvRow15 = tvRow15;
    this.tvRow16 = tvRow16;
    this.tvRow17 = tvRow17;
    this.viewDetailsDC = viewDetailsDC;
    // Copies the reference after viewDetailsDC is assigned; both fields are final, so they stay
    // identical for the binding's lifetime.
    this.viewDoctorProfile = this.viewDetailsDC;
    // From here on, lookups use _root.findViewById, which also matches _root itself. None of them
    // is checked, so a layout without one of these IDs leaves that field null instead of failing.
    this.grpPlatformCharge = _root.findViewById(ViewIds.grp_platform_charge);
    this.layoutReceiptDetails = layoutReceipt;
    this.tvPlatformChargeValue = _root.findViewById(ViewIds.tv_platform_charge_value);
    this.tvVat = _root.findViewById(ViewIds.tv_vat);
    this.tvVatValue = _root.findViewById(ViewIds.tv_vat_value);
    this.txtAmount = _root.findViewById(ViewIds.txt_amount);
    this.txtConsultationFee = _root.findViewById(ViewIds.txt_consultation_fee);
    this.txtConsultationFeeValue = _root.findViewById(ViewIds.txt_consultation_fee_value);
    this.txtDateAndTime = _root.findViewById(ViewIds.txt_date_and_time);
    this.txtDiscount = _root.findViewById(ViewIds.txt_discount);
    this.txtDiscountValue = _root.findViewById(ViewIds.txt_discount_value);
    this.txtDownloadReceipt = _root.findViewById(ViewIds.txt_download_receipt);
    this.txtPaymentMethod = _root.findViewById(ViewIds.txt_payment_method);
    this.txtReceiptNo = _root.findViewById(ViewIds.txt_receipt_no);
    this.txtServiceFee = _root.findViewById(ViewIds.txt_service_fee);
    this.txtServiceFeeValue = _root.findViewById(ViewIds.txt_service_fee_value);
    this.txtTotal = _root.findViewById(ViewIds.txt_total);
    this.txtTotalValue = _root.findViewById(ViewIds.txt_total_value);
    this.txtType = _root.findViewById(ViewIds.txt_type);
  }

  /**
   * Subclasses implement this; the annotation allows a null viewModel.
   */
  public abstract void setViewModel(@Nullable ReceiptDetailsViewModel viewModel);

  /**
   * Returns the stored field directly; it stays null until something assigns mViewModel.
   */
  public ReceiptDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToRoot is true and creates the
    // binding in one call. The cast relies on the binding it creates for this layout being a
    // subclass of this class. The component argument lets callers pick a binding component other
    // than the default.
    return (ReceiptDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_receipt_details, root, attachToRoot, component);
  }
}
