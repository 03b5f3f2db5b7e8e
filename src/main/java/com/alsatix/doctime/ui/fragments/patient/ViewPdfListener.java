package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

/**
 * The download snackbar's view action: the downloaded PDF opens in the screen's PDF overlay.
 */
public final class ViewPdfListener implements View.OnClickListener {
    public final PrescriptionFragment fragment;
    public final String pdfParentDirectory, fileName;

    public ViewPdfListener(PrescriptionFragment fragment, String pdfParentDirectory, String fileName) {
        this.fragment = fragment;
        this.pdfParentDirectory = pdfParentDirectory;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View v) {
        fragment.clPrescriptionPdf.setVisibility(View.VISIBLE);
        fragment.loadPdfFromFile(pdfParentDirectory, fileName, false);
    }
}
