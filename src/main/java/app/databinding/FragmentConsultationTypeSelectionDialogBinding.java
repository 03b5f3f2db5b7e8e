/*
 * Abstract base for a dialog's data binding that holds the close button and a
 * ConsultationPaymentViewModel reference, leaving setViewModel to subclasses. The constructor
 * receives four guidelines as well but stores only closeButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

public abstract class FragmentConsultationTypeSelectionDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    public ConsultationPaymentViewModel viewModel;

    public FragmentConsultationTypeSelectionDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ,           Guideline bottomSheetTopGuideline, ImageButton closeButton, Guideline confirmButtonTopGuideline, Guideline endGuideline, Guideline startGuideline) {
        // The local field count is passed straight to ViewDataBinding, which sizes its
        // observed-field slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(@Nullable ConsultationPaymentViewModel viewModel);

}
