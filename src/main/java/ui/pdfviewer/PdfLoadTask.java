/*
 * Loads a PDF into a CustomPdfView in one of two ways. As an AsyncTask, doInBackground opens the
 * DocumentSource with pdfium and lays out a PdfFile from the view's settings, and onPostExecute
 * hands that file or the caught error to the view. As a Runnable, run downloads the bytes at
 * pdfUrl on the calling thread, then posts to handler to load them through fromBytes and hide the
 * loading view. Both paths hold the view weakly and give up when it is gone.
 */
package ui.pdfviewer;

import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import com.github.barteksc.pdfviewer.source.DocumentSource;

public final class PdfLoadTask extends AsyncTask<Void, Void, Throwable> implements Runnable {

    public final DocumentSource documentFactory;

    public final int[] userPages;
    /**
     * Set by onCancelled; onPostExecute checks it before reporting success, but an error is still
     * reported.
     */
    public boolean cancelled;
    /**
     * Weak so a pending load does not keep the view alive; each callback rereads it and gives up
     * on null.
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

    /**
     * Download form, run on an executor by PdfLoader: fetches pdfUrl, shows it in the view and
     * hides loadingView (when it is a View) once loaded or failed.
     */
    public String pdfUrl;
    public AtomicBoolean zoomAtLoading;
    public Handler handler;
    /**
     * Typed as Object; hideLoadingView acts on it only when it is a View.
     */
    public Object loadingView;

    public PdfLoadTask(String pdfUrl, AtomicBoolean zoomAtLoading, Handler handler, CustomPdfView pdfView, Object loadingView) {
        // Leaves the source, password, page list and pdfium core null; this form fills only the
        // fields that run reads.
        this((DocumentSource) null, null, null, pdfView, null);
        this.pdfUrl = pdfUrl;
        this.zoomAtLoading = zoomAtLoading;
        this.handler = handler;
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        // Stays null when opening or reading the URL fails; the stack trace is printed, and the
        // null is handled inside the posted block.
        byte[] bytes = null;
        try (InputStream in = new URL(pdfUrl).openStream()) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final byte[] data = bytes;
        // The view work runs on the handler's thread, separate from the thread that did the
        // download.
        handler.post(() -> {
            CustomPdfView pdfView = viewRef.get();
            if (pdfView == null) {
                return;
            }
            if (data == null) {
                hideLoadingView();
                return;
            }
            // Load failures reach onError, which only hides the loading view without reporting
            // further.
            pdfView.fromBytes(data)
                    .onLoad(pages -> {
                        // With zoomAtLoading false the zoom is reset after each load; true keeps
                        // the current zoom.
                        if (!zoomAtLoading.get()) {
                            pdfView.resetZoom();
                        }
                        hideLoadingView();
                    })
                    .onError(t -> hideLoadingView())
                    .load();
        });
    }

    private void hideLoadingView() {
        // A null or non-View value is ignored.
        if (loadingView instanceof View) {
            ((View) loadingView).setVisibility(View.GONE);
        }
    }

    @Override
    public Throwable doInBackground(Void... params) {
        try{
            // Runs off the main thread; any Throwable from opening or laying out the document is
            // returned rather than thrown, so onPostExecute can pass it to the view.
            CustomPdfView pdfView = viewRef.get();
            if (pdfView != null) {
                PdfDocument pdfDocument = documentFactory.createDocument(pdfView.getContext(), pdfiumCore, password);
                // Queried but not passed on to the PdfFile.
                pdfView.isFitEachPage();
                // The view's current width and height set the target size; before the view is laid
                // out both are 0.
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
                // Returned for completeness, though onPostExecute, seeing the same null view,
                // reports nothing.
                return new NullPointerException("pdfView == null");
            }
        }catch(Throwable err){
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
                // Success reaches the view only when the task was not cancelled.
                if (!cancelled) {
                    pdfView.loadComplete(pdfFile);
                }
            }
        }
    }

    @Override
    public void onCancelled() {
        // Marks the task so that loadComplete is skipped if onPostExecute runs later.
        cancelled = true;
    }
}
