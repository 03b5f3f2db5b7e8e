/*
 * Declares the views and the view-model slot of a data-bound BMI calculator screen, leaving the
 * binding logic to a subclass that implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

/**
 * A base for data-bound view.
 */
public abstract class BmiCalculatorBinding12 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Has no initializer, so it is null until a model is stored; setViewModel accepts null as
     * well.
     */
    public BmiCalculatorViewModel viewModel;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * the views it keeps; subclasses must supply the views in this parameter order.
     */
    public BmiCalculatorBinding12(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, AppCompatButton primaryButton, Button secondaryButton,
            ImageView imageView, ImageView image, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);
}
