/*
 * Holds direct references to the follow-up dialog's views, found once when the layout is inflated
 * or bound. inflate turns the dialog_follow_up layout into views and passes the root to bind. bind
 * looks up each required child by id in a fixed nested chain and builds the binding only if every
 * lookup succeeds; otherwise it throws and names the first id that was not found. All fields are
 * final and set only by the constructor, so a binding always refers to the views under the one
 * root it was made from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is non-null because bind creates an instance only after all lookups succeed, so
 * there is never a partial binding.
 */
@SuppressWarnings("unused")
public final class FollowUpDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView btnNotifyMe;

    @NonNull
    public final TextView btnSeeDoctorNow;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references in the
     * layout, so those views can be shown or hidden with one call.
     */
    @NonNull
    public final Group groupOffline;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeableImageView ivDoctor;

    /**
     * bind attaches no adapter or layout manager to either RecyclerView. Whoever shows the dialog
     * must set both before any items can appear.
     */
    @NonNull
    public final RecyclerView rvInstantConsultationTime;

    @NonNull
    public final RecyclerView rvSpecialty;

    @NonNull
    public final TextView tvDoctorDegrees;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvOnlineStatus;

    @NonNull
    public final MaterialTextView txtLabelDoctorIsOfflineNow;

    @NonNull
    public final TextView txtLabelDoctorSAvailableSchedule;

    @NonNull
    public final TextView txtLabelFollowUpUpdate;

    @NonNull
    public final TextView txtLabelYouHaveAFollowUpToday;

    /**
     * The parameters are positional and several share the TextView type, so their order must match
     * the call at the end of bind. Swapping two would still compile but would store the wrong view
     * in a field.
     */
    public FollowUpDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView btnNotifyMe,
            @NonNull TextView btnSeeDoctorNow,
            @NonNull Group groupOffline,
            @NonNull ImageView ivClose,
            @NonNull ShapeableImageView ivDoctor,
            @NonNull RecyclerView rvInstantConsultationTime,
            @NonNull RecyclerView rvSpecialty,
            @NonNull TextView tvDoctorDegrees,
            @NonNull TextView tvDoctorName,
            @NonNull TextView tvOnlineStatus,
            @NonNull MaterialTextView txtLabelDoctorIsOfflineNow,
            @NonNull TextView txtLabelDoctorSAvailableSchedule,
            @NonNull TextView txtLabelFollowUpUpdate,
            @NonNull TextView txtLabelYouHaveAFollowUpToday
    ) {
        this.rootLayout = rootLayout;
        this.btnNotifyMe = btnNotifyMe;
        this.btnSeeDoctorNow = btnSeeDoctorNow;
        this.groupOffline = groupOffline;
        this.ivClose = ivClose;
        this.ivDoctor = ivDoctor;
        this.rvInstantConsultationTime = rvInstantConsultationTime;
        this.rvSpecialty = rvSpecialty;
        this.tvDoctorDegrees = tvDoctorDegrees;
        this.tvDoctorName = tvDoctorName;
        this.tvOnlineStatus = tvOnlineStatus;
        this.txtLabelDoctorIsOfflineNow = txtLabelDoctorIsOfflineNow;
        this.txtLabelDoctorSAvailableSchedule = txtLabelDoctorSAvailableSchedule;
        this.txtLabelFollowUpUpdate = txtLabelFollowUpUpdate;
        this.txtLabelYouHaveAFollowUpToday = txtLabelYouHaveAFollowUpToday;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received as rootView and cast.
        return rootLayout;
    }

    @NonNull
    public static FollowUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view stays detached, and the root element's layout_ attributes are
        // not turned into layout params because there is no container to create them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowUpDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates with attach set to false even when attachToParent is true, so the parent only
        // supplies layout params and the view is added explicitly below. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.dialog_follow_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowUpDialogBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the view about to be searched. When a check fails,
        // control leaves the nest with id still naming that view, for the message below.
        int id;
        id = ViewIds.barrier_doctor_info;
        // barrier_doctor_info must exist for bind to succeed, but it is not passed to the
        // constructor, so the binding has no field for it.
        Barrier barrierDoctorInfo = ViewBindings.findChildViewById(rootView, id);
        if (barrierDoctorInfo != null) {
            id = ViewIds.btn_notify_me;
            TextView btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
            if (btnNotifyMe != null) {
                id = ViewIds.btn_see_doctor_now;
                TextView btnSeeDoctorNow = ViewBindings.findChildViewById(rootView, id);
                if (btnSeeDoctorNow != null) {
                    id = ViewIds.group_offline;
                    Group groupOffline = ViewBindings.findChildViewById(rootView, id);
                    if (groupOffline != null) {
                        id = ViewIds.iv_close;
                        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                        if (ivClose != null) {
                            id = ViewIds.iv_doctor;
                            ShapeableImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
                            if (ivDoctor != null) {
                                id = ViewIds.iv_warning_red;
                                // The same holds for iv_warning_red: a layout without it makes
                                // bind throw, yet no field keeps it.
                                ImageView ivWarningRed = ViewBindings.findChildViewById(rootView, id);
                                if (ivWarningRed != null) {
                                    id = ViewIds.rv_instant_consultation_time;
                                    RecyclerView rvInstantConsultationTime = ViewBindings.findChildViewById(rootView, id);
                                    if (rvInstantConsultationTime != null) {
                                        id = ViewIds.rv_specialty;
                                        RecyclerView rvSpecialty = ViewBindings.findChildViewById(rootView, id);
                                        if (rvSpecialty != null) {
                                            id = ViewIds.tv_doctor_degrees;
                                            TextView tvDoctorDegrees = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDoctorDegrees != null) {
                                                id = ViewIds.tv_doctor_name;
                                                TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDoctorName != null) {
                                                    id = ViewIds.tv_online_status;
                                                    TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvOnlineStatus != null) {
                                                        id = ViewIds.txt_label_doctor_is_offline_now;
                                                        MaterialTextView txtLabelDoctorIsOfflineNow = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtLabelDoctorIsOfflineNow != null) {
                                                            id = ViewIds.txt_label_doctor_s_available_schedule;
                                                            TextView txtLabelDoctorSAvailableSchedule = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtLabelDoctorSAvailableSchedule != null) {
                                                                id = ViewIds.txt_label_follow_up_update;
                                                                TextView txtLabelFollowUpUpdate = ViewBindings.findChildViewById(rootView, id);
                                                                if (txtLabelFollowUpUpdate != null) {
                                                                    id = ViewIds.txt_label_you_have_a_follow_up_today;
                                                                    TextView txtLabelYouHaveAFollowUpToday = ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtLabelYouHaveAFollowUpToday != null) {
                                                                        // The cast happens only after every child was found.
                                                                        // If the layout's top element is not a
                                                                        // ConstraintLayout, bind throws ClassCastException
                                                                        // instead of the missing-view error.
                                                                        return new FollowUpDialogBinding((ConstraintLayout) rootView,
                                                                                btnNotifyMe,
                                                                                btnSeeDoctorNow,
                                                                                groupOffline,
                                                                                ivClose,
                                                                                ivDoctor,
                                                                                rvInstantConsultationTime,
                                                                                rvSpecialty,
                                                                                tvDoctorDegrees,
                                                                                tvDoctorName,
                                                                                tvOnlineStatus,
                                                                                txtLabelDoctorIsOfflineNow,
                                                                                txtLabelDoctorSAvailableSchedule,
                                                                                txtLabelFollowUpUpdate,
                                                                                txtLabelYouHaveAFollowUpToday);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if tv_online_status is absent,
        // every lookup through tv_doctor_name succeeds, id is left at tv_online_status, and
        // getResourceName turns it into the full resource name used in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
