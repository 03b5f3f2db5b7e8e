/*
 * Shows one payment's receipt and lets the patient download it as a PDF. init reads the payment
 * and visit ids from the arguments, prepares a loading dialog and the permission listener, and
 * requests patients/payments/{id}, whose result goes to a ReceiptLoadListener given this fragment.
 * settingPaymentDetailsWidget fills the date, time and fee rows from payment, so payment must be
 * assigned first. When permissions are reported, onPermissionsChecked downloads pdfUrl into a
 * Receipts folder; showDownloadSnackbar offers a View action for a saved file, and handleBackPress
 * closes an open PDF before leaving the screen.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;

import app.base.BaseFragment;
import app.model.PaymentTransaction;
import com.alsatix.doctime.models.ModelSpecialty;
import api.PatientService;
import api.ReceiptDetailsCallback;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class ReceiptDetailsFragment extends BaseFragment implements MultiplePermissionsListener {
    /**
     * Zero used for any amount field that is null when the totals are computed.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.img_doctor)
    public ImageView imgDoctor;
    @BindView(R.id.img_online)
    public ImageView imgOnline;
    @BindView(R.id.img_chat)
    public ImageView imgChat;
    @BindView(R.id.txt_doctor_name)
    public TextView txtDoctorName;
    @BindView(R.id.txt_specialty)
    public TextView txtSpecialty;
    @BindView(R.id.txt_rating_point)
    public TextView txtRating;
    @BindView(R.id.txt_date)
    public TextView txtDate;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_receipt_no_value)
    public TextView txtReceiptNo;
    @BindView(R.id.txt_consultation_fee_value)
    public TextView txtConsultationFee;
    @BindView(R.id.txt_service_fee_value)
    public TextView txtServiceFee;
    @BindView(R.id.tv_vat_value)
    public TextView tvVatValue;
    @BindView(R.id.txt_discount_value)
    public TextView txtDiscount;
    @BindView(R.id.txt_total_value)
    public TextView txtTotal;
    @BindView(R.id.txt_payment_method_value)
    public TextView txtPaymentMethod;
    @BindView(R.id.layout_receipt_details)
    public ConstraintLayout layoutReceiptDetails;
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;
    @BindView(R.id.pdf_view)
    public PDFView pdfView;
    /**
     * doctorId is not assigned in this class; it is the id the doctor card opens in the profile
     * screen, 0 unless other code sets it.
     */
    public int paymentId, visitId, doctorId;
    public PaymentTransaction payment;
    public ArrayList<ModelSpecialty> receiptItems;
    public Snackbar downloadSnackbar;
    public LoadingDialog loadingDialog;
    /**
     * pdfUrl must hold the receipt address before onPermissionsChecked runs, since the download
     * request reads it directly.
     */
    public String pdfUrl, pdfPath;

    @Override
    public int getContentView() {
        return R.layout.fragment_receipt_details;
    }

    @Override
    public boolean onBackPressed() {
        return handleBackPress();
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // getArguments() must be non-null; a missing "pid" or "vid" key reads as 0.
        paymentId = getArguments().getInt("pid");
        visitId = getArguments().getInt("vid");
        layoutReceiptDetails.setVisibility(View.VISIBLE);

        imgChat.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));
        initPermissionListener(layoutReceiptDetails, this, context.getString(R.string.message_storage_permission_for_pdf));

        PatientService apiService = PatientService.getInstance(context);
        int paymentId = this.paymentId;
        ReceiptLoadListener listener = new ReceiptLoadListener(this);
        // The payment id becomes a path segment, e.g. payment 42 requests patients/payments/42.
        apiService.doStringRequest(apiService.url("patients/payments") + "/" + paymentId, Request.Method.GET, "BP",
                apiService.getHeaders(apiService.getContext()), false, new ReceiptDetailsCallback(listener));
    }

    /**
     * Left empty, so no rationale is shown and the token is neither continued nor cancelled here.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Before Android 10, the download starts only when every requested permission is granted,
        // and any refusal just closes the loading dialog. From Android 10 the app-specific
        // directory needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || report.areAllPermissionsGranted()) {

            try {
                String targetPdfPath;
                // The file is named after the visit, e.g. visit 57 is saved as Receipt_57.pdf, so
                // downloading the same visit again uses the same name.
                String pdfFileName = "Receipt_" + visitId + ".pdf";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Android 10 and later the file goes under the app's own external files
                    // directory; if getExternalFilesDir returns null, toString throws into the
                    // catch below.
                    targetPdfPath = Objects.requireNonNull(getActivity()).getExternalFilesDir(null).toString() + "/ClinicApp/Receipts/";
                } else {
                    targetPdfPath = Environment.getExternalStorageDirectory().toString() + "/ClinicApp/Receipts/";
                }
                com.downloader.request.DownloadRequestBuilder downloadRequest = new com.downloader.request.DownloadRequestBuilder(pdfUrl, targetPdfPath, pdfFileName);
                com.downloader.request.DownloadRequest downloader = new com.downloader.request.DownloadRequest(downloadRequest);

                downloader.start(new PdfDownloadListener(this, targetPdfPath, pdfFileName));
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while setting up or starting the download is logged and only the
                // loading dialog is closed; no message is shown to the user.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
        } else {
            // user did not allow storage permission
            if(loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }


    public void settingPaymentDetailsWidget() {
        // The date prefers transDate and falls back to the visit's createdAt; either is cut at its
        // first space, so it must hold a date, a space and a time.
        if (payment.transDate != null && !payment.transDate.isEmpty()) {
            txtDate.setText(DateUtils.getDateInDisplayFormat(payment.transDate.substring(0,
                    payment.transDate.indexOf(" ")), 1));
        } else if (payment.visit.createdAt != null && !payment.visit.createdAt.isEmpty()) {
            String date = payment.visit.createdAt;
            txtDate.setText(DateUtils.getDateInDisplayFormat(date.substring(0, date.indexOf(" ")), 1));
        }

        // The time is always taken from transDate, even when the date line above used the visit's
        // creation time.
        String[] dateTimeArray = DateUtils.getDateAndTimeSeparatedInArray(payment.transDate);
        txtTime.setText(dateTimeArray[1]);

        txtReceiptNo.setText(String.valueOf(payment.id));
        // Null amount strings count as zero; non-numeric text makes parseDouble throw
        // NumberFormatException.
        double baseAmount = payment.amount == null ? DEFAULT_VALUE : Double.parseDouble(payment.amount);
        double discountAmount = payment.discount == null ? DEFAULT_VALUE : Double.parseDouble(payment.discount);
        double serviceCharge = payment.doctimeServiceCharge == null ? DEFAULT_VALUE : Double.parseDouble(payment.doctimeServiceCharge);
        double vat = payment.vatAmount == null ? DEFAULT_VALUE : Double.parseDouble(payment.vatAmount);
        double consultationFee = payment.visit.fee;

        // A default DecimalFormat follows the device locale, groups thousands and keeps up to
        // three decimals, e.g. 1234.5 shows as 1,234.5 in an English locale.
        txtConsultationFee.setText(new DecimalFormat().format(consultationFee));
        txtServiceFee.setText(new DecimalFormat().format(serviceCharge));
        tvVatValue.setText(new DecimalFormat().format(vat));
        txtDiscount.setText(new DecimalFormat().format(discountAmount));


        // The total is amount plus service charge only; VAT and discount are shown but not added,
        // e.g. amount "500" and charge "20" show 520.
        txtTotal.setText(new DecimalFormat().format(baseAmount + serviceCharge));
        txtPaymentMethod.setText(payment.bankName);
    }

    public final void showDownloadSnackbar(String path, String name) {
        // LENGTH_INDEFINITE keeps the message until it is dismissed, which handleBackPress does
        // when leaving the screen; the snackbar is kept in a field for that.
        downloadSnackbar = Snackbar.make(layoutReceiptDetails, getString(R.string.message_pdf_download_success, name, path), Snackbar.LENGTH_INDEFINITE);
        downloadSnackbar.setAction(getString(R.string.btn_view), new PdfViewClickListener(this));
        downloadSnackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue));
        downloadSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.color_white));
        downloadSnackbar.show();
    }

    public final boolean handleBackPress() {
        // An open PDF is closed first and the receipt shown again, so back leaves the screen only
        // when no PDF is displayed.
        if (pdfView.getVisibility() == View.VISIBLE) {
            pdfView.setVisibility(View.INVISIBLE);
            layoutReceiptDetails.setVisibility(View.VISIBLE);
            return true;
        }
        if (downloadSnackbar != null && downloadSnackbar.isShown())
            downloadSnackbar.dismiss();

        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

}
