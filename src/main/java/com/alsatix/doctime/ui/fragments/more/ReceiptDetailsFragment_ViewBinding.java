/*
 * Butter Knife binding for ReceiptDetailsFragment: the constructor assigns the eighteen view
 * fields and attaches click listeners to the download link, the doctor card and the back button,
 * and unbind clears all of them. The download click shows the loading dialog and requests the
 * visit's receipt, whose result goes to a ReceiptDownloadListener; the card click opens the
 * doctor's profile; the back click takes the same path as the system back key.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.patient.DoctorProfileFragment;

import api.PatientService;
import api.ReceiptPdfCallback;

public class ReceiptDetailsFragment_ViewBinding implements Unbinder {
    private ReceiptDetailsFragment target;
    private View viewDownload;
    private View viewRootCard;
    private View viewBackButton;

    /**
     * findRequiredView throws if any id is absent from source and castView throws if a view has
     * another class, so the layout must contain all twenty-one ids used here.
     */
    public ReceiptDetailsFragment_ViewBinding(final ReceiptDetailsFragment target, View source) {
        this.target = target;
        // Each field is assigned on the fragment directly, so the bound fields in
        // ReceiptDetailsFragment must not be private.
        target.imgDoctor = Utils.castView(Utils.findRequiredView(source, R.id.img_doctor, "field 'imgDoctor'"), R.id.img_doctor, "field 'imgDoctor'", ImageView.class);
        target.imgOnline = Utils.castView(Utils.findRequiredView(source, R.id.img_online, "field 'imgOnline'"), R.id.img_online, "field 'imgOnline'", ImageView.class);
        target.imgChat = Utils.castView(Utils.findRequiredView(source, R.id.img_chat, "field 'imgChat'"), R.id.img_chat, "field 'imgChat'", ImageView.class);
        target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
        target.txtSpecialty = Utils.castView(Utils.findRequiredView(source, R.id.txt_specialty, "field 'txtSpecialty'"), R.id.txt_specialty, "field 'txtSpecialty'", TextView.class);
        target.txtRating = Utils.castView(Utils.findRequiredView(source, R.id.txt_rating_point, "field 'txtRating'"), R.id.txt_rating_point, "field 'txtRating'", TextView.class);
        target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
        target.txtTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtReceiptNo = Utils.castView(Utils.findRequiredView(source, R.id.txt_receipt_no_value, "field 'txtReceiptNo'"), R.id.txt_receipt_no_value, "field 'txtReceiptNo'", TextView.class);
        target.txtConsultationFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_consultation_fee_value, "field 'txtConsultationFee'"), R.id.txt_consultation_fee_value, "field 'txtConsultationFee'", TextView.class);
        target.txtServiceFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_service_fee_value, "field 'txtServiceFee'"), R.id.txt_service_fee_value, "field 'txtServiceFee'", TextView.class);
        target.tvVatValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_vat_value, "field 'tvVatValue'"), R.id.tv_vat_value, "field 'tvVatValue'", TextView.class);
        target.txtDiscount = Utils.castView(Utils.findRequiredView(source, R.id.txt_discount_value, "field 'txtDiscount'"), R.id.txt_discount_value, "field 'txtDiscount'", TextView.class);
        target.txtTotal = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_value, "field 'txtTotal'"), R.id.txt_total_value, "field 'txtTotal'", TextView.class);
        target.txtPaymentMethod = Utils.castView(Utils.findRequiredView(source, R.id.txt_payment_method_value, "field 'txtPaymentMethod'"), R.id.txt_payment_method_value, "field 'txtPaymentMethod'", TextView.class);
        target.layoutReceiptDetails = Utils.castView(Utils.findRequiredView(source, R.id.layout_receipt_details, "field 'layoutReceiptDetails'"), R.id.layout_receipt_details, "field 'layoutReceiptDetails'", ConstraintLayout.class);
        target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdf_view, "field 'pdfView'"), R.id.pdf_view, "field 'pdfView'", PDFView.class);
        (viewDownload = Utils.findRequiredView(source, R.id.txt_download_receipt, "method 'onClickDownload'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clicks in quick succession are ignored by DebouncingOnClickListener; the check
                // is on the LoadingDialog wrapper while its inner dialog is what gets shown, and
                // loadingDialog, created in the fragment's init, must exist before this click.
                if (!target.loadingDialog.isShowing())
                    target.loadingDialog.dialog.show();
                PatientService apiService = PatientService.getInstance(target.context);
                int visitId = target.visitId;
                ReceiptDownloadListener listener = new ReceiptDownloadListener(target);
                // The visit id becomes a path segment, e.g. visit 57 requests
                // patients/visits/57/receipt.
                apiService.doStringRequest(apiService.url("patients/visits/") + visitId + "/receipt", Request.Method.GET, "BW",
                        apiService.getHeaders(apiService.getContext()), false, new ReceiptPdfCallback(listener));
            }
        });
        (viewRootCard = Utils.findRequiredView(source, R.id.root_card, "method 'onDoctorCardClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the profile for target.doctorId passed as a string, which
                // ReceiptDetailsFragment does not assign itself, added with the tag T.
                target.addScreen(DoctorProfileFragment.newInstance(String.valueOf(target.doctorId), false), "T");
            }
        });
        (viewBackButton = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // handleBackPress closes an open PDF or pops the back stack; the extra pop runs
                // only when it returned false while a fragment manager exists.
                if (!target.handleBackPress() && target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * Clears the bound fields and click listeners so the destroyed views are no longer referenced.
     */
    @Override
    public void unbind() {
        ReceiptDetailsFragment target = this.target;
        // A second unbind returns here because target was cleared the first time.
        if (target == null) return;
        this.target = null;

        target.imgDoctor = null;
        target.imgOnline = null;
        target.imgChat = null;
        target.txtDoctorName = null;
        target.txtSpecialty = null;
        target.txtRating = null;
        target.txtDate = null;
        target.txtTime = null;
        target.txtReceiptNo = null;
        target.txtConsultationFee = null;
        target.txtServiceFee = null;
        target.tvVatValue = null;
        target.txtDiscount = null;
        target.txtTotal = null;
        target.txtPaymentMethod = null;
        target.layoutReceiptDetails = null;
        target.ratingBar = null;
        target.pdfView = null;

        // Removing the listeners drops the anonymous classes, which hold the fragment as target.
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewRootCard.setOnClickListener(null);
        viewRootCard = null;
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
