package ui.pdfviewer;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

/**
 * A document opened by PdfLoadTask, with the view settings it was opened for.
 */
public final class PdfFile {
    public final PdfiumCore pdfiumCore;
    public final PdfDocument pdfDocument;
    public final FitPolicy pageFitPolicy;
    public final Size viewSize;
    public final int[] originalUserPages;
    public final boolean isVertical;
    public final int spacingPx;
    public final boolean autoSpacing;

    public PdfFile(PdfiumCore pdfiumCore, PdfDocument pdfDocument, FitPolicy pageFitPolicy, Size viewSize, int[] originalUserPages,
                   boolean isVertical, int spacingPx, boolean autoSpacing) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.pageFitPolicy = pageFitPolicy;
        this.viewSize = viewSize;
        this.originalUserPages = originalUserPages;
        this.isVertical = isVertical;
        this.spacingPx = spacingPx;
        this.autoSpacing = autoSpacing;
    }

    /**
     * The user's page selection when one was given, otherwise every page of the document.
     */
    public int getPagesCount() {
        return originalUserPages != null ? originalUserPages.length : pdfiumCore.getPageCount(pdfDocument);
    }

    public void dispose() {
        pdfiumCore.closeDocument(pdfDocument);
    }
}
