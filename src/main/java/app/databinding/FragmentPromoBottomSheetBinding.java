/*
 * Declares a data-binding base class that keeps direct references to an input field, a progress
 * bar and three text views, plus a public viewModel field. It leaves setViewModel to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.common.ui.PromoViewModel;

public abstract class FragmentPromoBottomSheetBinding extends ViewDataBinding {
    public final EditText promoInput;
    public final ProgressBar progressBar;
    public final TextView promoTitle;
    public final TextView promoDescription;
    public final TextView promoFooter;

    // VM
    public PromoViewModel viewModel;

    public FragmentPromoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText promoInput,
            Group progressGroup, ProgressBar progressBar, RecyclerView promoList, TextView promoTitle,
            TextView promoItemTitle, TextView promoItemDescription, TextView promoItemFooter, TextView promoFooter) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks
        // for change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.promoInput = promoInput;
        this.progressBar = progressBar;
        this.promoTitle = promoTitle;
        this.promoDescription = promoItemDescription;
        this.promoFooter = promoFooter;
    }

    public abstract void setViewModel(@Nullable PromoViewModel vm);
}
