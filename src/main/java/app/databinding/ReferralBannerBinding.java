/*
 * Binds a referral banner layout. bind checks eleven children in a fixed order, throwing a
 * NullPointerException with the resource name of the first one absent, and passes five of them to
 * the constructor; the guidelines and the banner image are only checked. The constructor then
 * looks up five more fields by id from the root, so when the binding is built through bind, four
 * of them refer to the same views as the argument fields. btnShare is found through an id that
 * bind never checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ViewIds;

public final class ReferralBannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Set from btn_refer_now in bind; btnReferNow below points at the same view when both come
     * from one root.
     */
    public final MaterialButton referButton;

    public final TextView referralCodeLabel;

    public final TextView referDescription;

    public final TextView referTitle;

    /**
     * Set from tv_referral_code; it is the only argument field with no id-based twin.
     */
    public final TextView referralCode;

    /**
     * This field and the three text fields after btnShare are found from root by id inside the
     * constructor, so they depend on root, not on the other arguments.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnReferNow;

    /**
     * Looked up through an id from the app's R class rather than ViewIds; findViewById returns
     * null when the layout has no such view, and bind does not check for it.
     */
    @NonNull
    public final android.widget.Button btnShare;

    @NonNull
    public final android.widget.TextView labelReferralCode;

    @NonNull
    public final android.widget.TextView tvReferDescription;

    @NonNull
    public final android.widget.TextView tvReferTitle;

    public ReferralBannerBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton referButton,
            @NonNull TextView referralCodeLabel, @NonNull TextView referDescription,
            @NonNull TextView referTitle, @NonNull TextView referralCode) {
        this.root = root;
        this.referButton = referButton;
        this.referralCodeLabel = referralCodeLabel;
        this.referDescription = referDescription;
        this.referTitle = referTitle;
        this.referralCode = referralCode;
        // These lookups search the whole tree under root, so a constructor call with arguments
        // from a different hierarchy would leave the two sets of fields pointing at different
        // views.
        this.btnReferNow = root.findViewById(ViewIds.btn_refer_now);
        this.btnShare = root.findViewById(com.alsatix.doctime.R.id.btn_share);
        this.labelReferralCode = root.findViewById(ViewIds.label_referral_code);
        this.tvReferDescription = root.findViewById(ViewIds.tv_refer_description);
        this.tvReferTitle = root.findViewById(ViewIds.tv_refer_title);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralBannerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first one missing is reported.
        int id;
        missingId: {
            // The five guidelines and the banner image are only checked; the other five views go
            // to the constructor.
            id = ViewIds.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds.btn_refer_now;
            MaterialButton btnReferNow = ViewBindings.findChildViewById(rootView, id);
            if (btnReferNow == null) {
                break missingId;
            }

            id = ViewIds.end_guideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = ViewIds.img_banner;
            ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = ViewIds.label_referral_code;
            TextView labelReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (labelReferralCode == null) {
                break missingId;
            }

            id = ViewIds.middle_guide_line;
            Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (middleGuideLine == null) {
                break missingId;
            }

            id = ViewIds.start_guideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = ViewIds.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds.tv_refer_description;
            TextView tvReferDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvReferDescription == null) {
                break missingId;
            }

            id = ViewIds.tv_refer_title;
            TextView tvReferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_referral_code;
            TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralCode == null) {
                break missingId;
            }

            // The argument order is button, label, description, title, code; the four TextViews
            // share a type, so a swap would still compile.
            return new ReferralBannerBinding((ConstraintLayout) rootView, btnReferNow, labelReferralCode,
                    tvReferDescription, tvReferTitle, tvReferralCode);
        }
        // Reached only through a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
