/*
 * Abstract data-binding base for a purchase details layout. It stores the pay and close buttons,
 * the icon, and the title and subtitle views, and holds a ConsultationDetailsViewModel field that
 * concrete bindings receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsViewModel;

public abstract class PurchaseDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Null until a view model is assigned.
     */
    public ConsultationDetailsViewModel viewModel;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding. The product
     * image and root layout parameters are received but not stored.
     */
    public PurchaseDetailsBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, MaterialButton payButton, MaterialButton closeButton,
                                  ImageView iconView, ImageView productImage, ConstraintLayout rootLayout,
                                  TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Concrete bindings implement this to supply the view model for the layout.
     */
    public abstract void setViewModel(@Nullable ConsultationDetailsViewModel viewModel);
}
