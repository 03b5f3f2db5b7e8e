/*
 * Handles link taps in a CustomPdfView: a link with a URI opens in another app through an
 * ACTION_VIEW intent, and a link with only a destination page makes the view jump there.
 */
package ui.pdfviewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.link.DefaultLinkEventHandler;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

public final class PdfLinkHandler implements LinkHandler {

    public static final String TAG = DefaultLinkEventHandler.class.getSimpleName();

    public final CustomPdfView pdfView;

    public PdfLinkHandler(CustomPdfView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void handleLinkEvent(LinkTapEvent event) {
        String uri = event.getLink().getUri();
        Integer page = event.getLink().getDestPageIdx();
        // A non-empty URI takes priority; a null or empty one falls through to the page check.
        if (uri != null && !uri.isEmpty()) {
            Uri parsedUri = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, parsedUri);
            Context context = pdfView.getContext();
            // Start only when some app resolves the intent, since startActivity would throw
            // otherwise; a miss is only logged.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Log.w(TAG, "No activity found for URI: " + uri);
            }
        } else if (page != null) {
            pdfView.jumpTo(page);
        }
    }
}
