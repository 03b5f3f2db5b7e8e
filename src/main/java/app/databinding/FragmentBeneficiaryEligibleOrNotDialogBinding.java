/*
 * Abstract data-binding holder for a dialog layout that carries a ConsultationPaymentViewModel.
 * The constructor passes binding setup to ViewDataBinding and keeps five of its view arguments
 * under different names, discarding the Guideline and ConstraintLayout ones.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

public abstract class FragmentBeneficiaryEligibleOrNotDialogBinding extends ViewDataBinding {
  public final ImageView paymentIcon;

  public final TextView amountText;

  public final TextView statusText;

  public final TextView labelText;

  public final View divider;

  public ConsultationPaymentViewModel mViewModel;

  public FragmentBeneficiaryEligibleOrNotDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline button3, Guideline finalPaymentLabel, ImageView label2,
      ConstraintLayout image, Guideline openDiscountBottomSheetButton, TextView proceedButton,
      TextView modifyPand, TextView modifyButton, Guideline cancelButton, View constraintLayout3) {
    // Mapping is by position, not by parameter name: label2 becomes paymentIcon, proceedButton
    // becomes amountText, modifyPand becomes statusText, modifyButton becomes labelText and
    // constraintLayout3 becomes divider.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentIcon = label2;
    this.amountText = proceedButton;
    this.statusText = modifyPand;
    this.labelText = modifyButton;
    this.divider = constraintLayout3;
  }

  public abstract void setViewModel(ConsultationPaymentViewModel viewModel);
}
