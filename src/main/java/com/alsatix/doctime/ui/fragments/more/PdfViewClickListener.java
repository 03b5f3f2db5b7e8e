package com.alsatix.doctime.ui.fragments.more;

import android.view.View;

import java.io.File;

/** The snackbar's view shows the saved receipt in the PDF view over the details. */
public final class PdfViewClickListener implements View.OnClickListener {
    public final ReceiptDetailsFragment fragment;

    public PdfViewClickListener(ReceiptDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.layoutReceiptDetails.setVisibility(View.GONE);
        fragment.pdfView.setVisibility(View.VISIBLE);
        fragment.pdfView.fromFile(new File(fragment.pdfPath)).load();
    }
}
