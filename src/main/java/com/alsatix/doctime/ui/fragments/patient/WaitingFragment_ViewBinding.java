/*
 * Binds WaitingFragment's view fields to views in its inflated layout and wires its click
 * handlers. Each required id is looked up and type-checked before the matching field is assigned.
 * The cancel link opens the confirm layout, the user image opens the patient profile, and the okay
 * button closes the cancelled dialog and runs back navigation. init and the timers read these
 * fields, so binding has to happen before them.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.robinhood.ticker.TickerView;

/**
 * Holds no state of its own; all of its work happens in the constructor.
 */
public class WaitingFragment_ViewBinding implements Unbinder {

	/**
	 * findRequiredView throws when an id is missing from the layout, and castView throws when the
	 * view has the wrong type, so a layout mismatch fails here rather than later.
	 */
	public WaitingFragment_ViewBinding(final WaitingFragment target, View source) {
		View view;
		// the coordinator layout is looked up and type-checked but not kept
		CoordinatorLayout coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_coordinator_layout, "field 'coordinatorLayout'"), R.id.root_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
		target.layoutConfirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm_layout, "field 'layoutConfirm'"), R.id.confirm_layout, "field 'layoutConfirm'", ConstraintLayout.class);
		target.dialogCancelled = Utils.castView(Utils.findRequiredView(source, R.id.layout_dialog_cancelled, "field 'dialogCancelled'"), R.id.layout_dialog_cancelled, "field 'dialogCancelled'", ConstraintLayout.class);
		target.clRoot = Utils.castView(Utils.findRequiredView(source, R.id.root_constraint, "field 'clRoot'"), R.id.root_constraint, "field 'clRoot'", ConstraintLayout.class);
		target.clCancel = Utils.castView(Utils.findRequiredView(source, R.id.cl_cancel_root, "field 'clCancel'"), R.id.cl_cancel_root, "field 'clCancel'", ConstraintLayout.class);
		target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
		target.txtDoctorNameDialog = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name2, "field 'txtDoctorNameDialog'"), R.id.txt_doctor_name2, "field 'txtDoctorNameDialog'", TextView.class);
		target.txtDoctorNameVisitCancelScreen = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name3, "field 'txtDoctorNameVisitCancelScreen'"), R.id.txt_doctor_name3, "field 'txtDoctorNameVisitCancelScreen'", TextView.class);
		target.txtSpecialty = Utils.castView(Utils.findRequiredView(source, R.id.txt_specialty, "field 'txtSpecialty'"), R.id.txt_specialty, "field 'txtSpecialty'", TextView.class);
		target.txtRating = Utils.castView(Utils.findRequiredView(source, R.id.txt_rating_point, "field 'txtRating'"), R.id.txt_rating_point, "field 'txtRating'", TextView.class);
		target.txtReviewCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_review_count, "field 'txtReviewCount'"), R.id.txt_review_count, "field 'txtReviewCount'", TextView.class);
		target.txtQueuePosition = Utils.castView(Utils.findRequiredView(source, R.id.txt_queue_position, "field 'txtQueuePosition'"), R.id.txt_queue_position, "field 'txtQueuePosition'", TextView.class);
		target.txtWaitingTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_estimate_time, "field 'txtWaitingTime'"), R.id.txt_estimate_time, "field 'txtWaitingTime'", TextView.class);
		target.txtEstimatedWaiting = Utils.castView(Utils.findRequiredView(source, R.id.txt_estimated_waiting, "field 'txtEstimatedWaiting'"), R.id.txt_estimated_waiting, "field 'txtEstimatedWaiting'", TextView.class);
		// A single lookup serves both the field and the click listener.
		view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onClickCancel'");
		target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
		// Debouncing ignores a second click that arrives right after the first.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Replaces the cancel row with the confirm layout.
				target.layoutConfirm.setVisibility(View.VISIBLE);
				target.clCancel.setVisibility(View.GONE);
			}
		});
		target.imgDoctor = Utils.castView(Utils.findRequiredView(source, R.id.img_doctor, "field 'imgDoctor'"), R.id.img_doctor, "field 'imgDoctor'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onClickUserImage'");
		target.imgUser = Utils.castView(view, R.id.img_user, "field 'imgUser'", ImageView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Adds the profile screen rather than replacing this one.
				target.addScreen(PatientProfileFragment.newInstance(), "AQ");
			}
		});
		target.imgOnline = Utils.castView(Utils.findRequiredView(source, R.id.img_online, "field 'imgOnline'"), R.id.img_online, "field 'imgOnline'", ImageView.class);
		target.imgArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'", ImageView.class);
		target.imgChat = Utils.castView(Utils.findRequiredView(source, R.id.img_chat, "field 'imgChat'"), R.id.img_chat, "field 'imgChat'", ImageView.class);
		target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
		target.timerTicker = Utils.castView(Utils.findRequiredView(source, R.id.timer_ticker, "field 'timerTicker'"), R.id.timer_ticker, "field 'timerTicker'", TickerView.class);
		target.tapAndHoldButton = Utils.castView(Utils.findRequiredView(source, R.id.tap_n_hold, "field 'tapAndHoldButton'"), R.id.tap_n_hold, "field 'tapAndHoldButton'", Button.class);
		target.ivTick = Utils.castView(Utils.findRequiredView(source, R.id.iv_tick, "field 'ivTick'"), R.id.iv_tick, "field 'ivTick'", ImageView.class);
		target.tvConfirmDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title2, "field 'tvConfirmDialogTitle'"), R.id.txt_title2, "field 'tvConfirmDialogTitle'", TextView.class);
		target.tvRefund = Utils.castView(Utils.findRequiredView(source, R.id.txt_refund, "field 'tvRefund'"), R.id.txt_refund, "field 'tvRefund'", TextView.class);
		// The okay button gets only a listener and is not stored in a field.
		view = Utils.findRequiredView(source, R.id.btn_okay, "method 'onClickBtnOkay'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.dialogCancelled.setVisibility(View.GONE);
				// Closes the dialog, then leaves through the fragment's back handling, which pops
				// the back stack or goes home.
				target.onBackPressed();
			}
		});
	}

	@Override
	public void unbind() {
	}
}
