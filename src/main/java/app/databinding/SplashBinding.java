/*
 * Base class for the splash screen's data binding. It keeps the action button, the included loader
 * layout's binding and the title text. Storing the SplashViewModel is left to a subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.ui.fragments.login.splash_screen.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final FlowLoaderStateBinding includedLayout;

    public final TextView titleText;

    @Nullable
    protected SplashViewModel viewModel;

    /**
     * The guidelines and splashIcon are accepted in the parameter list, but only three arguments
     * are stored, so this class exposes no reference to the rest.
     */
    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline boxesVertical2Guideline, AppCompatButton actionButton, Guideline middleGuideline, ImageView splashIcon, FlowLoaderStateBinding includedLayout, TextView titleText, Guideline topMiddleGuideline, Guideline topStartHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable SplashViewModel splashViewModel);

    /**
     * Returns null until a subclass's setViewModel stores a model.
     */
    public SplashViewModel getViewModel() {
        return viewModel;
    }
}
