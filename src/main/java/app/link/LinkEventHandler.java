/*
 * Declares one callback that receives PDF viewer link tap events.
 */
package app.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public interface LinkEventHandler {
    void handleLinkEvent(LinkTapEvent event);
}
