/*
 * Handles PDF viewer link taps by checking the tapped link's URI first and its destination page
 * index second, so a non-empty URI wins over a page.
 */
package app.link;

import android.content.Intent;
import android.net.Uri;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

/** URI 또는 이동할 페이지가 있으면 NullPointerException을 던진다 */
public final class DefaultLinkEventHandler implements LinkHandler {
    @Override
    public void handleLinkEvent(LinkTapEvent event) {
        String uri = event.getLink().getUri();
        Integer page = event.getLink().getDestPageIdx();

        // An empty URI string falls through to the page check.
        if (uri != null && !uri.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            throw null;
        } else if (page != null) {
            page.intValue();
            throw null;
        }
    }
}
