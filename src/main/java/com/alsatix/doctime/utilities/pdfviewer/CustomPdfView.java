package com.alsatix.doctime.utilities.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

import ui.pdfviewer.PdfFile;

/**
 * The app's PDF view: the library's PDFView, which also takes the result of a PdfLoadTask
 * decoding run.
 */
public class CustomPdfView extends PDFView {
    /**
     * The document handed over by the last successful PdfLoadTask decoding run, or null.
     */
    public PdfFile pdfFile;

    public CustomPdfView(Context context, AttributeSet set) {
        super(context, set);
    }

    public void loadComplete(PdfFile pdfFile) {
        this.pdfFile = pdfFile;
    }

    /**
     * A failed load leaves the view empty.
     */
    public void loadError(Throwable t) {
        Log.e("CustomPdfView", "load error", t);
        recycle();
    }
}
