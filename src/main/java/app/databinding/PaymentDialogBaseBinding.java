/*
 * Abstract data-binding base for a payment dialog layout. Subclasses pass in every view taken from
 * their bindings array, but only the close button, message and title views are stored as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class PaymentDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding; the
     * guidelines and the icon view it receives are not kept.
     */
    public PaymentDialogBaseBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, Guideline bottomGuideline, Button closeButton, Guideline endGuideline,
                                    ImageView iconView, Guideline layoutMain, TextView messageView, TextView titleView,
                                    Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

}
