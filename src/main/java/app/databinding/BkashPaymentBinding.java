/*
 * Declares the typed base binding for a payment screen. It holds a submit button, a progress bar,
 * a title text and a web view, all handed in at construction. Its view model slot has a setter
 * that each subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.bkash.EcommerceBkashPaymentViewModel;

public abstract class BkashPaymentBinding extends ViewDataBinding {

    public final Button submitButton;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final WebView webView;
    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass's
     * setViewModel fills it.
     */
    public EcommerceBkashPaymentViewModel mViewModel;

    public BkashPaymentBinding(Object component, View root, int flag, Button submitButton, ProgressBar progressBar, TextView titleText, WebView webView) {
        super(component, root, flag);

        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setViewModel(EcommerceBkashPaymentViewModel viewModel);

    public EcommerceBkashPaymentViewModel getViewModel() {
        return mViewModel;
    }


}
