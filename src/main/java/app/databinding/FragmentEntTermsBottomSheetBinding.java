/*
 * Gives typed access to the four views of a terms bottom sheet: two text actions, a title text and
 * a web view. bind requires all four by id and throws a NullPointerException that names the first
 * absent one. inflate builds the layout detached and returns bind's result. termsText is a second
 * name for tvTermsAndConditions, set from the same argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEntTermsBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvAccept;

    public final TextView tvCancel;

    public final TextView tvTermsAndConditions;

    public final WebView webView;

    public final TextView termsText;

    public FragmentEntTermsBottomSheetBinding(ConstraintLayout rootView, TextView tvAccept, TextView tvCancel,
            TextView tvTermsAndConditions, WebView webView) {
        this.rootView = rootView;
        this.tvAccept = tvAccept;
        this.tvCancel = tvCancel;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.webView = webView;
        this.termsText = tvTermsAndConditions;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * i is reassigned before every lookup, and each lookup is nested under the success of the one
     * before. When the chain stops, i is the id of the missing view; with no web_view present, for
     * example, the exception names web_view. The root must be a ConstraintLayout for the final
     * cast to succeed.
     */
    public static FragmentEntTermsBottomSheetBinding bind(View rootView) {
        int i;
        i = app.resources2.ViewIds.tv_accept;
        TextView tvAccept = ViewBindings.findChildViewById(rootView, i);
        if (tvAccept != null) {
            i = app.resources2.ViewIds.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, i);
            if (tvCancel != null) {
                i = app.resources2.ViewIds.tv_terms_and_conditions;
                TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, i);
                if (tvTermsAndConditions != null) {
                    i = app.resources2.ViewIds.web_view;
                    WebView webView = ViewBindings.findChildViewById(rootView, i);
                    if (webView != null) {
                        return new FragmentEntTermsBottomSheetBinding((ConstraintLayout) rootView, tvAccept, tvCancel, tvTermsAndConditions,
                                webView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentEntTermsBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEntTermsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the sheet's root instead of parent. Attaching happens
        // afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(app.resources2.LayoutIds.fragment_ent_terms_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
