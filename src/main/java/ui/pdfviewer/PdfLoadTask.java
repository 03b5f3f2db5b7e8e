package ui.pdfviewer;

import android.os.AsyncTask;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.lang.ref.WeakReference;

import com.github.barteksc.pdfviewer.source.DocumentSource;

/**
 * Result is the failure, or null on success; the parsed PdfFile is handed over through a field.
 */
public final class PdfLoadTask extends AsyncTask<Void, Void, Throwable> {

    public final DocumentSource documentFactory;

    public final int[] userPages;
    public boolean cancelled;
    /**
     * Weak, so a pending load does not keep the view alive.
     */
    public final WeakReference<CustomPdfView> viewRef;
    public final String password;
    public final PdfiumCore pdfiumCore;
    public PdfFile pdfFile;

    public PdfLoadTask(DocumentSource documentFactory, String password, int[] userPages, CustomPdfView pdfView, PdfiumCore pdfiumCore) {
        this.documentFactory = documentFactory;
        this.userPages = userPages;
        this.cancelled = false;
        this.viewRef = new WeakReference<>(pdfView);
        this.password = password;
        this.pdfiumCore = pdfiumCore;
    }

    @Override
    public Throwable doInBackground(Void... params) {
        try{
            CustomPdfView pdfView = viewRef.get();
            if (pdfView != null) {
                PdfDocument pdfDocument = documentFactory.createDocument(pdfView.getContext(), pdfiumCore, password);
                // Queried but not passed on to the PdfFile.
                pdfView.isFitEachPage();
                pdfFile = new PdfFile(
                        pdfiumCore,
                        pdfDocument,
                        pdfView.getPageFitPolicy(),
                        new Size(pdfView.getWidth(), pdfView.getHeight()),
                        userPages,
                        pdfView.isSwipeVertical(),
                        pdfView.getSpacingPx(),
                        pdfView.isAutoSpacingEnabled());
                return null;
            }else{
                // Returned rather than thrown; onPostExecute reports it only if the view is still
                // reachable.
                return new NullPointerException("pdfView == null");
            }
        }catch(Throwable err){
            // Any Throwable, including errors, becomes the result instead of escaping the worker
            // thread.
            return err;
        }
    }

    @Override
    public void onPostExecute(Throwable t) {
        CustomPdfView pdfView = viewRef.get();
        if (pdfView != null) {
            if(t != null){
                pdfView.loadError(t);
            }else{
                // Only successful loads are suppressed after cancellation; errors are still
                // reported.
                if (!cancelled) {
                    pdfView.loadComplete(pdfFile);
                }
            }
        }
    }

    @Override
    public void onCancelled() {
        cancelled = true;
    }
}
