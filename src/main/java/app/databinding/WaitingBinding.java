/*
 * Binds the waiting screen layout, whose root must be a CoordinatorLayout, to typed fields.
 * inflate creates it unattached, optionally adds it to the parent, and hands the root to bind.
 * bind looks up each required ID in a fixed order and throws with the first one that is absent.
 * Two sub-layouts are wrapped on the spot by the nested binding classes' own bind methods, and
 * those bindings become fields. The constructor stores what bind found, then separately looks up
 * eight more views by findViewById using a separate R class, and those lookups are not checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class WaitingBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Button btnOkay;

    @NonNull
    public final ConstraintLayout clCancelRoot;

    @NonNull
    public final ConstraintLayout confirmLayout;

    @NonNull
    public final CardView cvBanner;

    @NonNull
    public final Banner imageSlider;

    @NonNull
    public final CircleImageView imgUser;

    @NonNull
    public final AppCompatImageView ivTick;

    /**
     * Holds the nested binding made by ServiceCardsBinding.bind from the view with ID
     * layout_diagnostic_dialog, not the raw view.
     */
    @NonNull
    public final ServiceCardsBinding layoutDiagnosticDialog;

    @NonNull
    public final ConstraintLayout layoutDialogCancelled;

    /**
     * An inner ConstraintLayout found by ID; the layout root is the CoordinatorLayout held in
     * root.
     */
    @NonNull
    public final ConstraintLayout rootConstraint;

    @NonNull
    public final AppCompatButton tapNHold;

    /**
     * The view with ID timer_ticker must be a TickerView, since bind's generic lookup casts at the
     * assignment.
     */
    @NonNull
    public final TickerView timerTicker;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtDoctorName2;

    @NonNull
    public final TextView txtDoctorName3;

    @NonNull
    public final TextView txtEstimateTime;

    @NonNull
    public final TextView txtEstimatedWaiting;

    @NonNull
    public final TextView txtNoNeedToWaitInThisScreen;

    @NonNull
    public final TextView txtQueuePosition;

    @NonNull
    public final TextView txtRefund;

    @NonNull
    public final TextView txtSorryText;

    @NonNull
    public final TextView txtStayInQuietPlace;

    @NonNull
    public final TextView txtTapHereForConfirm;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitle2;

    @NonNull
    public final TextView txtTopBottom;

    @NonNull
    public final TextView txtTopText;

    @NonNull
    public final TextView txtWaitingSoLong;

    /**
     * Nested binding for the included doctor card, built by RowDoctorCardBinding.bind during bind.
     */
    @NonNull
    public final RowDoctorCardBinding viewDoctorProfile;

    /**
     * This field and the seven after it come from findViewById in the constructor rather than from
     * bind, so each holds null when no view under root has its ID.
     */
    @NonNull
    public final android.widget.LinearLayout cancelContainer;

    @NonNull
    public final android.widget.TextView doctorName2Text;

    @NonNull
    public final android.widget.TextView doctorName3Text;

    @NonNull
    public final android.widget.Button okayButton;

    @NonNull
    public final android.widget.LinearLayout rl1;

    @NonNull
    public final android.widget.Button tapNHoldButton;

    @NonNull
    public final android.widget.TextView txtCountdown;

    @NonNull
    public final android.widget.TextView txtOkay;

    /**
     * Besides storing its parameters, the constructor searches the root eight times, so it must be
     * given the fully inflated tree.
     */
    public WaitingBinding(@NonNull CoordinatorLayout root, @NonNull Button btnOkay, @NonNull ConstraintLayout clCancelRoot, @NonNull ConstraintLayout confirmLayout,
            @NonNull CardView cvBanner, @NonNull Banner imageSlider, @NonNull CircleImageView imgUser,
            @NonNull AppCompatImageView ivTick, @NonNull ServiceCardsBinding layoutDiagnosticDialog,
            @NonNull ConstraintLayout layoutDialogCancelled,
            @NonNull ConstraintLayout rootConstraint, @NonNull AppCompatButton tapNHold, @NonNull TickerView timerTicker, @NonNull TextView txtCancel,
            @NonNull TextView txtDoctorName2, @NonNull TextView txtDoctorName3, @NonNull TextView txtEstimateTime, @NonNull TextView txtEstimatedWaiting,
            @NonNull TextView txtNoNeedToWaitInThisScreen, @NonNull TextView txtQueuePosition, @NonNull TextView txtRefund, @NonNull TextView txtSorryText,
            @NonNull TextView txtStayInQuietPlace, @NonNull TextView txtTapHereForConfirm, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
            @NonNull TextView txtTopBottom, @NonNull TextView txtTopText, @NonNull TextView txtWaitingSoLong, @NonNull RowDoctorCardBinding viewDoctorProfile) {
        this.root = root;
        this.btnOkay = btnOkay;
        this.clCancelRoot = clCancelRoot;
        this.confirmLayout = confirmLayout;
        this.cvBanner = cvBanner;
        this.imageSlider = imageSlider;
        this.imgUser = imgUser;
        this.ivTick = ivTick;
        this.layoutDiagnosticDialog = layoutDiagnosticDialog;
        this.layoutDialogCancelled = layoutDialogCancelled;
        this.rootConstraint = rootConstraint;
        this.tapNHold = tapNHold;
        this.timerTicker = timerTicker;
        this.txtCancel = txtCancel;
        this.txtDoctorName2 = txtDoctorName2;
        this.txtDoctorName3 = txtDoctorName3;
        this.txtEstimateTime = txtEstimateTime;
        this.txtEstimatedWaiting = txtEstimatedWaiting;
        this.txtNoNeedToWaitInThisScreen = txtNoNeedToWaitInThisScreen;
        this.txtQueuePosition = txtQueuePosition;
        this.txtRefund = txtRefund;
        this.txtSorryText = txtSorryText;
        this.txtStayInQuietPlace = txtStayInQuietPlace;
        this.txtTapHereForConfirm = txtTapHereForConfirm;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
        this.txtTopBottom = txtTopBottom;
        this.txtTopText = txtTopText;
        this.txtWaitingSoLong = txtWaitingSoLong;
        this.viewDoctorProfile = viewDoctorProfile;
        // These IDs come from a different R class than ViewIds. findViewById checks root and then
        // its whole subtree depth-first, including the nested sub-layouts, and returns the first
        // match.
        this.cancelContainer = root.findViewById(com.alsatix.doctime.R.id.cancel_container);
        this.doctorName2Text = root.findViewById(com.alsatix.doctime.R.id.doctor_name2_text);
        this.doctorName3Text = root.findViewById(com.alsatix.doctime.R.id.doctor_name3_text);
        this.okayButton = root.findViewById(com.alsatix.doctime.R.id.okay_button);
        // rl1 is typed as LinearLayout; if the view with this ID is of another type, the
        // constructor fails with ClassCastException at this assignment.
        this.rl1 = root.findViewById(com.alsatix.doctime.R.id.rl1);
        this.tapNHoldButton = root.findViewById(com.alsatix.doctime.R.id.tap_nhold_button);
        this.txtCountdown = root.findViewById(com.alsatix.doctime.R.id.txt_countdown);
        this.txtOkay = root.findViewById(com.alsatix.doctime.R.id.txt_okay);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static WaitingBinding bind(@NonNull View rootView) {
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // id is set before each lookup, so breaking out of the labeled block leaves it naming the
        // absent view. The order below is therefore the order in which absences are reported.
        missingId: {
            id = ViewIds.btn_okay;
            Button btnOkay = ViewBindings.findChildViewById(rootView, id);
            if (btnOkay == null) {
                break missingId;
            }

            id = ViewIds.cl_cancel_root;
            ConstraintLayout clCancelRoot = ViewBindings.findChildViewById(rootView, id);
            if (clCancelRoot == null) {
                break missingId;
            }

            id = ViewIds.confirm_layout;
            ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = ViewIds.cv_banner;
            CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }

            id = ViewIds.imageSlider;
            Banner imageSlider = ViewBindings.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }

            // img_arrow and img_caution are required here but no field keeps them, so removing
            // either from the layout makes bind throw. The same holds below for layout_bottom,
            // layout_dialog, layout_top, the three ll_ containers and rl_tap.
            id = ViewIds.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = ViewIds.img_caution;
            ImageView imgCaution = ViewBindings.findChildViewById(rootView, id);
            if (imgCaution == null) {
                break missingId;
            }

            id = ViewIds.img_user;
            CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = ViewIds.iv_tick;
            AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = ViewIds.layout_bottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // Kept as a plain View and handed to ServiceCardsBinding.bind right after this check.
            id = ViewIds.layout_diagnostic_dialog;
            View layoutDiagnosticDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiagnosticDialog == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found, before the remaining IDs here are
            // checked, so anything it throws surfaces ahead of a later missing ID of this layout.
            ServiceCardsBinding binding_layoutDiagnosticDialog = ServiceCardsBinding.bind(layoutDiagnosticDialog);

            id = ViewIds.layout_dialog;
            ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialog == null) {
                break missingId;
            }

            id = ViewIds.layout_dialog_cancelled;
            ConstraintLayout layoutDialogCancelled = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogCancelled == null) {
                break missingId;
            }

            id = ViewIds.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = ViewIds.ll_bottom_text;
            LinearLayout llBottomText = ViewBindings.findChildViewById(rootView, id);
            if (llBottomText == null) {
                break missingId;
            }

            id = ViewIds.ll_cancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = ViewIds.ll_estimated_waiting;
            LinearLayout llEstimatedWaiting = ViewBindings.findChildViewById(rootView, id);
            if (llEstimatedWaiting == null) {
                break missingId;
            }

            // rl_tap must be a RelativeLayout. As with every lookup here, a view of the wrong type
            // fails with ClassCastException at the assignment instead of being reported as
            // missing.
            id = ViewIds.rl_tap;
            RelativeLayout rlTap = ViewBindings.findChildViewById(rootView, id);
            if (rlTap == null) {
                break missingId;
            }

            id = ViewIds.root_constraint;
            ConstraintLayout rootConstraint = ViewBindings.findChildViewById(rootView, id);
            if (rootConstraint == null) {
                break missingId;
            }

            // The cast comes only after the first nineteen lookups. With a root of the wrong type,
            // a missing earlier ID is therefore reported first; otherwise this line throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = ViewIds.tap_n_hold;
            AppCompatButton tapNHold = ViewBindings.findChildViewById(rootView, id);
            if (tapNHold == null) {
                break missingId;
            }

            id = ViewIds.timer_ticker;
            TickerView timerTicker = ViewBindings.findChildViewById(rootView, id);
            if (timerTicker == null) {
                break missingId;
            }

            id = ViewIds.txt_cancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = ViewIds.txt_doctor_name2;
            TextView txtDoctorName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorName2 == null) {
                break missingId;
            }

            id = ViewIds.txt_doctor_name3;
            TextView txtDoctorName3 = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorName3 == null) {
                break missingId;
            }

            id = ViewIds.txt_estimate_time;
            TextView txtEstimateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtEstimateTime == null) {
                break missingId;
            }

            id = ViewIds.txt_estimated_waiting;
            TextView txtEstimatedWaiting = ViewBindings.findChildViewById(rootView, id);
            if (txtEstimatedWaiting == null) {
                break missingId;
            }

            id = ViewIds.txt_no_need_to_wait_in_this_screen;
            TextView txtNoNeedToWaitInThisScreen = ViewBindings.findChildViewById(rootView, id);
            if (txtNoNeedToWaitInThisScreen == null) {
                break missingId;
            }

            id = ViewIds.txt_queue_position;
            TextView txtQueuePosition = ViewBindings.findChildViewById(rootView, id);
            if (txtQueuePosition == null) {
                break missingId;
            }

            id = ViewIds.txt_refund;
            TextView txtRefund = ViewBindings.findChildViewById(rootView, id);
            if (txtRefund == null) {
                break missingId;
            }

            id = ViewIds.txt_sorry_text;
            TextView txtSorryText = ViewBindings.findChildViewById(rootView, id);
            if (txtSorryText == null) {
                break missingId;
            }

            id = ViewIds.txt_stay_in_quiet_place;
            TextView txtStayInQuietPlace = ViewBindings.findChildViewById(rootView, id);
            if (txtStayInQuietPlace == null) {
                break missingId;
            }

            id = ViewIds.txt_tap_here_for_confirm;
            TextView txtTapHereForConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtTapHereForConfirm == null) {
                break missingId;
            }

            id = ViewIds.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = ViewIds.txt_title2;
            TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle2 == null) {
                break missingId;
            }

            id = ViewIds.txt_top_bottom;
            TextView txtTopBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtTopBottom == null) {
                break missingId;
            }

            id = ViewIds.txt_top_text;
            TextView txtTopText = ViewBindings.findChildViewById(rootView, id);
            if (txtTopText == null) {
                break missingId;
            }

            id = ViewIds.txt_waiting_so_long;
            TextView txtWaitingSoLong = ViewBindings.findChildViewById(rootView, id);
            if (txtWaitingSoLong == null) {
                break missingId;
            }

            // view_doctor_profile is the last ID checked, and its view goes through
            // RowDoctorCardBinding.bind just as the diagnostic dialog does above.
            id = ViewIds.view_doctor_profile;
            View viewDoctorProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewDoctorProfile == null) {
                break missingId;
            }
            RowDoctorCardBinding binding_viewDoctorProfile = RowDoctorCardBinding.bind(viewDoctorProfile);

            // Argument order must match the constructor's parameter list exactly. Many neighbours
            // share the TextView type, so a swap would still compile but bind the wrong views.
            return new WaitingBinding(root, btnOkay, clCancelRoot, confirmLayout, cvBanner, imageSlider, imgUser, ivTick,
                    binding_layoutDiagnosticDialog, layoutDialogCancelled,
                    rootConstraint, tapNHold, timerTicker, txtCancel, txtDoctorName2, txtDoctorName3, txtEstimateTime, txtEstimatedWaiting, txtNoNeedToWaitInThisScreen,
                    txtQueuePosition, txtRefund, txtSorryText, txtStayInQuietPlace, txtTapHereForConfirm, txtTitle, txtTitle2, txtTopBottom, txtTopText, txtWaitingSoLong,
                    binding_viewDoctorProfile);
        }
        // getResourceName gives the package:type/entry name of the absent ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root for bind. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }
}
