package app.auth2;

import java.util.function.Consumer;

import app.realtime.channel.ChannelEvent;

public final class EventDispatchConsumer implements Consumer<ChannelEvent> {
    public final EventRouter router;

    public EventDispatchConsumer(EventRouter router) {
        this.router = router;
    }

    // Forwards each event to both handlers of the router, in order.
    @Override public final void accept(ChannelEvent event) {
        EventRouter target = router;
        // If the primary handler throws, the secondary handler never receives the event.
        target.primaryHandler.handleEvent(event);
        target.secondaryHandler.handleEvent(event);
    }
}
