/*
 * Wraps the views of one inflated layout (a chat button, a close image, two MaterialEditText
 * inputs and a title) so callers reach them as fields. Both inflate overloads create the layout
 * unattached, add it to the parent only on request, and pass its root to bind. bind looks up each
 * required view by ID and either builds the binding or throws with the first absent ID. The
 * constructor also fills a second, plain-typed set of fields: three reuse the same objects, and
 * the two input fields hold the first EditText found inside each MaterialEditText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.arifz.materialedittext.MaterialEditText;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class CustomerSupportInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnChat;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final MaterialEditText etMobileNumber;

    @NonNull
    public final MaterialEditText etName;

    @NonNull
    public final TextView tvTitle;

    /**
     * chatButton, closeImage and titleText are the very objects held in btnChat, btnClose and
     * tvTitle, only typed as plain widgets.
     */
    @NonNull
    public final android.widget.Button chatButton;

    @NonNull
    public final android.widget.ImageView closeImage;

    /**
     * Set from findEditText, so this holds null when the wrapped view neither is nor contains an
     * EditText.
     */
    @NonNull
    public final android.widget.EditText mobileNumberInput;

    @NonNull
    public final android.widget.EditText nameInput;

    @NonNull
    public final android.widget.TextView titleText;

    public CustomerSupportInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChat, @NonNull ImageView btnClose,
            @NonNull MaterialEditText etMobileNumber, @NonNull MaterialEditText etName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnClose = btnClose;
        this.etMobileNumber = etMobileNumber;
        this.etName = etName;
        this.tvTitle = tvTitle;
        this.chatButton = btnChat;
        this.closeImage = btnClose;
        this.mobileNumberInput = findEditText(etMobileNumber);
        this.nameInput = findEditText(etName);
        this.titleText = tvTitle;
    }

    /**
     * Searches depth-first, visiting children in index order, and returns the first hit. For a
     * group holding [TextView, FrameLayout containing EditText A, EditText B] it returns A,
     * because the FrameLayout subtree is finished before B is reached. A leaf that is not an
     * EditText, or an empty group, gives null.
     */
    @Nullable
    private static android.widget.EditText findEditText(@NonNull View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerSupportInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerSupportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout's own root
        // rather than the parent, which is what bind needs. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.bottomsheet_customer_support_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static CustomerSupportInfoBinding bind(@NonNull View rootView) {
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // Each step stores the ID before its lookup, so when a lookup returns null and breaks out
        // of the labeled block, id still names that view. tv_instruction is checked too, so it
        // must exist in the layout for bind to succeed.
        missingId: {
            id = ViewIds.btn_chat;
            Button btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = ViewIds.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = ViewIds.et_mobile_number;
            MaterialEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumber == null) {
                break missingId;
            }

            id = ViewIds.et_name;
            MaterialEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = ViewIds.tv_instruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new CustomerSupportInfoBinding((ConstraintLayout) rootView, btnChat, btnClose, etMobileNumber, etName, tvTitle);
        }
        // getResourceName yields the full package:type/entry form of the absent ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
