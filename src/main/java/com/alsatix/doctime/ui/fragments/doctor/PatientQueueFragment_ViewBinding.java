/*
 * Binds the patient queue layout's views into the fragment's fields and attaches click handlers
 * that navigate away from the queue. The constructor does all of the work: each view is looked up
 * by id as required and cast to its expected type, and some are checked but not kept. The
 * pending-prescription handler reads the fragment's pendingVisits list, its two prescription-mode
 * flags and its context. Depending on what it opens, it stores or clears the saved prescription
 * reference before replacing the queue screen. unbind does nothing, so bound fields and listeners
 * stay in place after it is called.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;

import app.base.BaseFragment;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.models.Visit;
import com.alsatix.doctime.ui.activities.DialogDismissListener;

public class PatientQueueFragment_ViewBinding implements Unbinder {

    /**
     * Runs every lookup at once, in order. Utils.findRequiredView throws when an id is absent from
     * source, and the quoted description names the field or method in that error, so a layout
     * missing any of these ids fails here.
     */
    public PatientQueueFragment_ViewBinding(PatientQueueFragment target, View source) {
        target.switchAvailable = Utils.castView(Utils.findRequiredView(source, R.id.switch_available, "field 'switchAvailable'"), R.id.switch_available, "field 'switchAvailable'", SwitchCompat.class);
        target.txtAvailable = Utils.castView(Utils.findRequiredView(source, R.id.txt_available, "field 'txtAvailable'"), R.id.txt_available, "field 'txtAvailable'", TextView.class);
        target.txtStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_status, "field 'txtStatus'"), R.id.txt_status, "field 'txtStatus'", TextView.class);
        target.txtTurnStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_please_turn_status, "field 'txtTurnStatus'"), R.id.txt_please_turn_status, "field 'txtTurnStatus'", TextView.class);
        target.txtPendingTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_pending_time, "field 'txtPendingTime'"), R.id.txt_pending_time, "field 'txtPendingTime'", TextView.class);
        target.imgOffline = Utils.castView(Utils.findRequiredView(source, R.id.img_offline, "field 'imgOffline'"), R.id.img_offline, "field 'imgOffline'", ImageView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout_swipe, "field 'swipeRefreshLayout'"), R.id.layout_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.availableLayout = Utils.castView(Utils.findRequiredView(source, R.id.available_layout, "field 'availableLayout'"), R.id.available_layout, "field 'availableLayout'", ConstraintLayout.class);
        target.approvalLayout = Utils.castView(Utils.findRequiredView(source, R.id.approval_layout, "field 'approvalLayout'"), R.id.approval_layout, "field 'approvalLayout'", ConstraintLayout.class);
        // The view is kept in a local because it is used twice: once cast into missedCallLayout
        // and once to receive the click listener.
        View missedCallView;
        missedCallView = Utils.findRequiredView(source, R.id.missed_call_layout, "field 'missedCallLayout' and method 'onClickMissedCallLayout'");
        target.missedCallLayout = Utils.castView(missedCallView, R.id.missed_call_layout, "field 'missedCallLayout'", ConstraintLayout.class);
        // DebouncingOnClickListener ignores further taps until the main thread re-enables clicks,
        // so a quick double tap does not push two screens.
        missedCallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The missed-calls screen gets an empty argument bundle; it needs no visit data.
                Bundle bundle = new Bundle();
                Fragment fragment = new MissedCallsFragment();
                fragment.setArguments(bundle);
                // The tag "AF" identifies this screen. It takes the queue's place, so back builds the queue again
                // (its title and the bottom bar this screen hides).
                target.replaceScreen(fragment, "AF");
            }
        });
        View view;
        view = Utils.findRequiredView(source, R.id.cl_pending_prescription, "field 'clPendingPrescription' and method 'onClickSeePendingPres'");
        target.clPendingPrescription = Utils.castView(view, R.id.cl_pending_prescription, "field 'clPendingPrescription'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Several pending visits open the pending list; a single one opens the screen
                // matching the enabled prescription modes.
                Fragment screen;
                String tag;
                // Anything above one visit goes to the list screen, so only a list of exactly one
                // reaches the else branch; get(0) there relies on the list not being empty when
                // this area is tapped.
                if (target.pendingVisits.size() > 1) {
                    // The saved reference is cleared because no single visit has been chosen yet.
                    AppUtils.clearPrescriptionRef(target.context);
                    Bundle bundle = new Bundle();
                    screen = new PrescriptionPendingFragment();
                    screen.setArguments(bundle);
                    tag = "BF";
                } else {
                    Visit visit = target.pendingVisits.get(0);
                    // A null entry opens nothing.
                    if (visit == null) {
                        return;
                    }
                    boolean ePrescriptionEnabled = target.ePrescriptionEnabled;
                    // Taken when at most one mode is on. Traced cases: e-prescription on and
                    // upload off opens the e-prescription tabs; upload on and e-prescription off
                    // opens the upload screen; both off returns; only both on falls through to the
                    // options screen.
                    if (!ePrescriptionEnabled || !target.uploadPrescriptionEnabled) {
                        BaseFragment singleScreen;
                        String singleTag;
                        if (ePrescriptionEnabled) {
                            // The visit's prescription reference is saved before the
                            // e-prescription tabs open, which is what PostConsultationFragment
                            // checks to show its continue-writing label.
                            AppUtils.setPrescriptionRef(target.context, visit.prescription.reference);
                            singleScreen = EPrescriptionTabFragment.newInstance(String.valueOf(visit.id),
                                    String.valueOf(visit.doctorId), visit.patientName, visit.patientPhoto, false,
                                    false, true, false);
                            singleTag = "EPT";
                        } else {
                            // Reached only with e-prescription off, so this return covers the case
                            // where both modes are disabled.
                            if (!target.uploadPrescriptionEnabled) {
                                return;
                            }
                            AppUtils.clearPrescriptionRef(target.context);
                            // Opened with an empty image path and 0, unlike the post-consultation
                            // flow, which passes a saved bitmap path.
                            singleScreen = UploadPrescriptionFragment.newInstance(visit.id, "", 0);
                            singleTag = "AY";
                        }
                        // Returns so the single-mode screen does not also go through the shared
                        // replace below.
                        target.replaceScreen(singleScreen, singleTag);
                        return;
                    }
                    // Both modes are on, so the doctor chooses; the visit is handed over
                    // serialized under the "visit" key.
                    AppUtils.clearPrescriptionRef(target.context);
                    screen = new PrescriptionOptionsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("visit", visit);
                    screen.setArguments(bundle);
                    tag = "PO";
                }
                // Each prescription screen takes the queue's place, so going back (or the submitted prescription's close)
                // builds the queue again with its title and the bottom bar these screens hide.
                target.replaceScreen(screen, tag);
            }
        });
        // The result is not stored, but the call still throws if the view is missing or is not a
        // PDFView, so the layout must keep this id.
        Utils.castView(Utils.findRequiredView(source, R.id.pdf_view_1, "field 'pdfView'"), R.id.pdf_view_1, "field 'pdfView'", PDFView.class);
        target.layoutDownloadPreviewRoot = Utils.castView(Utils.findRequiredView(source, R.id.layout_root, "field 'layoutDownloadPreviewRoot'"), R.id.layout_root, "field 'layoutDownloadPreviewRoot'", ConstraintLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.layout_patient_queue, "field 'layoutPatientQueue'"), R.id.layout_patient_queue, "field 'layoutPatientQueue'", ConstraintLayout.class);
        target.llMid = Utils.castView(Utils.findRequiredView(source, R.id.ll_mid, "field 'llMid'"), R.id.ll_mid, "field 'llMid'", LinearLayout.class);
        target.llQueueList = Utils.castView(Utils.findRequiredView(source, R.id.ll_queue_list, "field 'llQueueList'"), R.id.ll_queue_list, "field 'llQueueList'", LinearLayout.class);
        // The next four lookups are also only checks: each fails on a missing id or wrong type,
        // and the view is discarded.
        Utils.castView(Utils.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.txt_title_last_prescription, "field 'txtPrescriptionTitle'"), R.id.txt_title_last_prescription, "field 'txtPrescriptionTitle'", TextView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'txtDateOfPrescription'"), R.id.txt_date, "field 'txtDateOfPrescription'", TextView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.img_prescription, "field 'imgPrescription'"), R.id.img_prescription, "field 'imgPrescription'", ImageView.class);
        target.patientScrollView = Utils.castView(Utils.findRequiredView(source, R.id.patient_queue_scroll_view, "field 'patientScrollView'"), R.id.patient_queue_scroll_view, "field 'patientScrollView'", ScrollView.class);
        // buttonView is reused for the two method-only bindings that follow; neither view is
        // stored in a field.
        View buttonView;
        buttonView = Utils.findRequiredView(source, R.id.img_button_logout, "method 'onClickImageButtonLogOut'");
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A new dialog is built on every tap, using the fragment's context for the strings
                // and the builder.
                AlertDialog dialog = new AlertDialog.Builder(target.context).create();
                dialog.setTitle(target.context.getString(R.string.dialog_logout));
                dialog.setMessage(target.context.getString(R.string.dialog_are_you_sure_logout));
                dialog.setIcon(R.drawable.ic_logout);
                // Confirming hands off to LogoutDialogListener; cancelling only dismisses the
                // dialog.
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, target.context.getString(R.string.dialog_logout),
                        new LogoutDialogListener(target, dialog));
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, target.context.getString(R.string.dialog_cancel),
                        new DialogDismissListener(dialog));
                dialog.show();
            }
        });
        // The view is reassigned, so the logout listener stays on the logout button only.
        buttonView = Utils.findRequiredView(source, R.id.img_close, "method 'closeDownloadPreview'");
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The close button hands off entirely to the fragment.
                target.closeViewDownloadPreview();
            }
        });
    }

    /**
     * The body is empty: fields are not nulled and listeners are not removed, so calling unbind
     * changes nothing.
     */
    @CallSuper
    @Override
    public void unbind() {
    }
}
