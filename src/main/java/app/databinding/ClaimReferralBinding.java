/*
 * Holds direct references to the views of a layout whose root is a ConstraintLayout. The static
 * bind method checks four children in a fixed order, then either builds the holder or throws
 * naming the first ID it could not find. The enter-code button is not checked by bind; the
 * constructor fetches it with findViewById on the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ClaimReferralBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the constructor argument; bind always supplies the non-null view it found under
     * R.id.btn_claim.
     */
    public final TextView btnClaim;

    @NonNull
    public final EditText etReferralCode;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Not a constructor parameter; it is filled by the constructor's own lookup on the root.
     */
    @NonNull
    public final android.widget.Button btnEnterCode;

    public ClaimReferralBinding(@NonNull ConstraintLayout rootView, TextView btnClaim,
            @NonNull EditText etReferralCode, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClaim = btnClaim;
        this.etReferralCode = etReferralCode;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        // Looked up by the constructor rather than by bind, so bind's missing-ID check does not
        // cover this view.
        this.btnEnterCode = rootView.findViewById(com.alsatix.doctime.R.id.btn_enter_code);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClaimReferralBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so breaking out of the labelled block leaves the first
        // missing view's ID in it. For example, if only the title is absent, id is R.id.tv_title
        // at the break.
        int id;
        missingId:
        {
            id = R.id.btn_claim;
            TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnClaim == null) {
                break missingId;
            }

            id = R.id.et_referral_code;
            EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (etReferralCode == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root view is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ClaimReferralBinding((ConstraintLayout) rootView, btnClaim, etReferralCode,
                    tvSubtitle, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the error
        // names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
