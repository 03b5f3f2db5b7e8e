/*
 * Wraps the promo code bottom sheet layout: a code input, a progress bar, apply and cancel texts,
 * a prompt text and an error text under a ConstraintLayout root. inflate creates the tree, adds it
 * to the parent when asked and passes it to bind. bind resolves nine child ids in order and throws
 * a NullPointerException naming the first missing one. Three of the checked views (the
 * available-promo group, its list and its count text) must exist for bind to succeed but are not
 * kept, so callers reach them only through getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentPromoCodeBottomSheetBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText promoCodeInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView applyText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView hasPromoCodeText;

    @NonNull
    public final TextView errorText;

    public FragmentPromoCodeBottomSheetBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EditText promoCodeInput,
            @NonNull ProgressBar progressBar,
            @NonNull TextView applyText,
            @NonNull TextView cancelText,
            @NonNull TextView hasPromoCodeText,
            @NonNull TextView errorText
    ) {
        this.rootLayout = rootLayout;
        this.promoCodeInput = promoCodeInput;
        this.progressBar = progressBar;
        this.applyText = applyText;
        this.cancelText = cancelText;
        this.hasPromoCodeText = hasPromoCodeText;
        this.errorText = errorText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPromoCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree; the caller adds the returned root to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromoCodeBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false even when attachToParent is true, so the returned view is the
        // layout root and not parent. parent must then be non-null for addView.
        View root = inflater.inflate(LayoutIds.fragment_promo_code_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentPromoCodeBottomSheetBinding bind(@NonNull View view) {
        int id;

        id = ViewIds.et_promo;
        EditText promoCodeInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (promoCodeInput == null) {
            throw missingId(view, id);
        }

        // The Group is only checked for presence; the binding has no field for it.
        id = ViewIds.group_available_promo;
        Group groupAvailablePromo = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (groupAvailablePromo == null) {
            throw missingId(view, id);
        }

        id = ViewIds.progress_bar;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw missingId(view, id);
        }

        // The list is checked but not stored, like the group above.
        id = ViewIds.rv_available_promo;
        RecyclerView rvAvailablePromo = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (rvAvailablePromo == null) {
            throw missingId(view, id);
        }

        id = ViewIds.tv_apply;
        TextView applyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (applyText == null) {
            throw missingId(view, id);
        }

        // The count text is also presence-only; its content has to be reached through getRoot().
        id = ViewIds.tv_available_promo_count;
        TextView tvAvailablePromoCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (tvAvailablePromoCount == null) {
            throw missingId(view, id);
        }

        id = ViewIds.tv_cancel;
        TextView cancelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cancelText == null) {
            throw missingId(view, id);
        }

        id = ViewIds.tv_do_you_have_promo_code;
        TextView hasPromoCodeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (hasPromoCodeText == null) {
            throw missingId(view, id);
        }

        id = ViewIds.tv_error;
        TextView errorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (errorText == null) {
            throw missingId(view, id);
        }

        // Arguments follow the constructor order. The root cast needs the layout root to be a
        // ConstraintLayout, otherwise a ClassCastException is thrown.
        return new FragmentPromoCodeBottomSheetBinding(
                (ConstraintLayout) view,
                promoCodeInput,
                progressBar,
                applyText,
                cancelText,
                hasPromoCodeText,
                errorText
        );
    }

    private static NullPointerException missingId(View root, int id) {
        // Returns the exception instead of throwing it, so each call site writes throw and the
        // compiler sees that branch end.
        String msg = "Missing required view with ID: " + root.getResources().getResourceName(id);
        return new NullPointerException(msg);
    }
}
