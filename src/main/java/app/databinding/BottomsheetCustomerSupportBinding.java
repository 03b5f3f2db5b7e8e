/*
 * Gives typed access to the views of the customer support bottom sheet layout. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds each required child
 * by id and then either builds the binding or throws, naming the first id it could not find. Four
 * image views must be present but are not kept as fields, so callers only reach the close button,
 * the two layers and the three text views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Instances only hold references: each field is set once in the constructor and points at a view
 * inside the tree returned by getRoot.
 */
public final class BottomsheetCustomerSupportBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Layer layerCall;

    @NonNull
    public final Layer layerChatWithUs;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvChatWithUs;

    @NonNull
    public final TextView tvTitle;

    public BottomsheetCustomerSupportBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnClose,
            @NonNull Layer layerCall, @NonNull Layer layerChatWithUs, @NonNull TextView tvCall,
            @NonNull TextView tvChatWithUs, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.layerCall = layerCall;
        this.layerChatWithUs = layerChatWithUs;
        this.tvCall = tvCall;
        this.tvChatWithUs = tvChatWithUs;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static BottomsheetCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent, not the
        // inflated view, when it attaches. Passing parent still lets the root take the parent's
        // layout params.
        View root = inflater.inflate(LayoutIds.bottomsheet_customer_support, parent, false);
        // Attaching is done by hand after inflating, so a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return BottomsheetCustomerSupportBinding.bind(root);
    }

    @NonNull
    public static BottomsheetCustomerSupportBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // A failed lookup breaks out of this block with id still holding the id being searched,
        // and the code after the block turns that id into the error message.
        missingId: {
            id = ViewIds.btn_close
                    ;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = ViewIds.im_call
                    ;
            // The call and chat icons and their arrows are checked for presence only and then
            // dropped. Removing one from the layout makes bind throw even though no field uses it.
            ImageView imCall = ViewBindings.findChildViewById(rootView, id);
            if (imCall == null) {
                break missingId;
            }
            id = ViewIds.im_call_arrow
                    ;
            ImageView imCallArrow = ViewBindings.findChildViewById(rootView, id);
            if (imCallArrow == null) {
                break missingId;
            }
            id = ViewIds.im_chat
                    ;
            ImageView imChat = ViewBindings.findChildViewById(rootView, id);
            if (imChat == null) {
                break missingId;
            }
            id = ViewIds.im_chat_arrow
                    ;
            ImageView imChatArrow = ViewBindings.findChildViewById(rootView, id);
            if (imChatArrow == null) {
                break missingId;
            }
            id = ViewIds.layer_call
                    ;
            Layer layerCall = ViewBindings.findChildViewById(rootView, id);
            if (layerCall == null) {
                break missingId;
            }
            id = ViewIds.layer_chat_with_us
                    ;
            Layer layerChatWithUs = ViewBindings.findChildViewById(rootView, id);
            if (layerChatWithUs == null) {
                break missingId;
            }
            id = ViewIds.tv_call
                    ;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }
            id = ViewIds.tv_chat_with_us
                    ;
            TextView tvChatWithUs = ViewBindings.findChildViewById(rootView, id);
            if (tvChatWithUs == null) {
                break missingId;
            }
            id = ViewIds.tv_title
                    ;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException instead of the missing-view error.
            return new BottomsheetCustomerSupportBinding((ConstraintLayout) rootView, btnClose, layerCall,
                    layerChatWithUs, tvCall, tvChatWithUs, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
