/*
 * Base class for the privacy policy bottom sheet's data binding. It holds the five views passed by
 * a subclass constructor and a view model that a subclass stores through its setViewModel
 * implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.ui.dialogs.PrivacyPolicyBottomSheetViewModel;

public abstract class PrivacyPolicyBottomSheetBinding extends ViewDataBinding {
    public final Button cancelButton;

    public final Button confirmButton;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final TextView titleText;

    @Nullable
    protected PrivacyPolicyBottomSheetViewModel viewModel;

    /**
     * Subclasses must pass the views in this order: confirm, title, message, progress, cancel.
     * This differs from the order of the fields above.
     */
    public PrivacyPolicyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextView titleText, TextView messageText, ProgressBar progressBar, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable PrivacyPolicyBottomSheetViewModel privacyPolicyBottomSheetViewModel);

    /**
     * Returns null until a subclass's setViewModel stores a model.
     */
    public PrivacyPolicyBottomSheetViewModel getViewModel() {
        return viewModel;
    }
}
