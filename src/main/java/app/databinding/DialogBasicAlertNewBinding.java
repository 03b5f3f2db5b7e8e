/*
 * Gives typed access to the views of a basic alert dialog: a primary button, a close icon, a body
 * text and a title text, all under a ConstraintLayout root. inflate builds the view tree without
 * attaching it, adds it to the parent when asked and hands it to bind. bind looks up each child id
 * in a fixed order and throws on the first one that is absent. The constructor only stores what
 * bind found, so a binding made through bind holds a non-null view in every field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DialogBasicAlertNewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;

    public DialogBasicAlertNewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button primaryButton,
            @NonNull ImageView closeButton,
            @NonNull TextView bodyText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBasicAlertNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no LayoutParams from a container and is
        // attached nowhere, so the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBasicAlertNewBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false even when attachToParent is true, so root is the layout's own
        // top view, which bind needs. parent still supplies LayoutParams. parent must be non-null
        // when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(LayoutIds.dialog_basic_alert_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogBasicAlertNewBinding bind(@NonNull View view) {
        int id;

        id = ViewIds.btn_primary;
        Button btnPrimary = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (btnPrimary == null) {
            throw missingId(view, id);
        }

        id = ViewIds.iv_close_dialog;
        ImageView ivCloseDialog = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (ivCloseDialog == null) {
            throw missingId(view, id);
        }

        // layout_dialog must exist under the root for bind to succeed, but the rootLayout field is
        // filled from view itself, not from this lookup.
        id = ViewIds.layout_dialog;
        ConstraintLayout clDialog = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (clDialog == null) {
            throw missingId(view, id);
        }

        id = ViewIds.txt_body;
        TextView txtBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (txtBody == null) {
            throw missingId(view, id);
        }

        id = ViewIds.txt_title;
        TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (txtTitle == null) {
            throw missingId(view, id);
        }

        // The cast requires the inflated root to be a ConstraintLayout; any other type ends in a
        // ClassCastException rather than the missing-id message.
        return new DialogBasicAlertNewBinding(
                (ConstraintLayout) view,
                btnPrimary,
                ivCloseDialog,
                txtBody,
                txtTitle
        );
    }

    private static NullPointerException missingId(@NonNull View root, int id) {
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // layout id and not just its number.
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
