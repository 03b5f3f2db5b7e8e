/*
 * Binds the views of a bottom-sheet layout to typed fields. bind walks the inflated tree and
 * requires eight views by id, but keeps only the apply button and the radio group, each under two
 * field names. inflate creates the layout detached and hands its root to bind, so every path ends
 * in bind's checks. A missing id stops the work with a NullPointerException that names the id, so
 * no partial binding is ever returned.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button btnApply;

    public final RadioGroup rgFilter;

    /**
     * applyButton and filterGroup are second names for the same objects as btnApply and rgFilter.
     * The constructor fills both pairs from the same two arguments, so the two names of a pair can
     * never differ.
     */
    @NonNull
    public final android.widget.Button applyButton;

    @NonNull
    public final android.widget.RadioGroup filterGroup;

    public FilterBottomSheetBinding(ConstraintLayout rootView, Button btnApply, RadioGroup rgFilter) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.rgFilter = rgFilter;
        this.applyButton = btnApply;
        this.filterGroup = rgFilter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup stores its id in i before searching, and a lookup runs only if the one before it
     * found its view. On failure, i therefore still holds the id of the first absent view. The
     * four radio buttons, the title text and the top line are checked here but not kept. The
     * caller must pass the layout's ConstraintLayout root, or the cast below throws
     * ClassCastException after every check has passed.
     */
    public static FilterBottomSheetBinding bind(View rootView) {
        int i;
        i = app.resources2.ViewIds.btnApply;
        Button btnApply = ViewBindings.findChildViewById(rootView, i);
        if (btnApply != null) {
            i = app.resources2.ViewIds.rbAlphabeticAz;
            AppCompatRadioButton rbAlphabeticAz = ViewBindings.findChildViewById(rootView, i);
            if (rbAlphabeticAz != null) {
                i = app.resources2.ViewIds.rbAlphabeticZa;
                AppCompatRadioButton rbAlphabeticZa = ViewBindings.findChildViewById(rootView, i);
                if (rbAlphabeticZa != null) {
                    i = app.resources2.ViewIds.rbPriceHighLow;
                    AppCompatRadioButton rbPriceHighLow = ViewBindings.findChildViewById(rootView, i);
                    if (rbPriceHighLow != null) {
                        i = app.resources2.ViewIds.rbPriceLowHigh;
                        AppCompatRadioButton rbPriceLowHigh = ViewBindings.findChildViewById(rootView, i);
                        if (rbPriceLowHigh != null) {
                            i = app.resources2.ViewIds.rgFilter;
                            RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, i);
                            if (rgFilter != null) {
                                i = app.resources2.ViewIds.tvSortBy;
                                AppCompatTextView tvSortBy = ViewBindings.findChildViewById(rootView, i);
                                if (tvSortBy != null) {
                                    i = app.resources2.ViewIds.viewTopLine;
                                    View viewTopLine = ViewBindings.findChildViewById(rootView, i);
                                    if (viewTopLine != null) {
                                        return new FilterBottomSheetBinding((ConstraintLayout) rootView, btnApply, rgFilter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into the package:id/name form. For example, if
        // rbPriceHighLow is absent, the message ends in :id/rbPriceHighLow.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FilterBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, and bind needs that root to cast it. parent still supplies layout params. When
        // attachToParent is true the view is added by hand, so parent must not be null in that
        // case.
        View root = inflater.inflate(app.resources2.LayoutIds.fragment_price_filter_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
