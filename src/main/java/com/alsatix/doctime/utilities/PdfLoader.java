/*
 * Shows a loading view, then loads a PDF from a URL into a CustomPdfView through PdfLoadTask on a
 * new single-thread executor. The task also receives a main-looper Handler and a shared zoom flag
 * that starts false.
 */
package com.alsatix.doctime.utilities;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import ui.pdfviewer.PdfLoadTask;

public final class PdfLoader {
  public static void loadPdfFromUrl(String pdfUrl, CustomPdfView pdfView, Object loadingView) {
    AtomicBoolean zoomAtLoading = new AtomicBoolean(false);
    // Only TextView, LinearLayout and ConstraintLayout loading views are made visible; any other
    // object is still passed to the task.
    if (loadingView instanceof TextView) {
      ((TextView)loadingView).setVisibility(View.VISIBLE);
    }

    if (loadingView instanceof LinearLayout) {
      ((LinearLayout)loadingView).setVisibility(View.VISIBLE);
    }

    if (loadingView instanceof ConstraintLayout) {
      ((ConstraintLayout)loadingView).setVisibility(View.VISIBLE);
    }

    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());
    executor.execute(new PdfLoadTask(pdfUrl, zoomAtLoading, handler, pdfView, loadingView));
    // shutdown lets the submitted task finish but accepts no further work, so the thread ends
    // after this load.
    executor.shutdown();
  }
}
