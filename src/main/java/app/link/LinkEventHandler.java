package app.link;

import app.link.event.LinkEvent;

public interface LinkEventHandler {
    /**
     * Receives one link event whose link supplies a URI or destination page index.
     */
    void handleLinkEvent(LinkEvent event);
}
