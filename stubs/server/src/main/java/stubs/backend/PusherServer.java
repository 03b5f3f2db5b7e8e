// Stand-in for the app's push channels (Pusher, not reachable here): a local WebSocket server speaking the Pusher protocol.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Accepts the app's connections (protocol 7 messages: connection established, subscribe to a channel, ping), keeps
 * who listens on which channel, and sends the backend's events to a channel's listeners. Presence channels are
 * subscribed with the auth the backend's broadcasting/auth signed for the socket.
 */
final class PusherServer extends WebSocketServer {

    static final String KEY = "YOUR_PUSHER_APP_KEY";
    private static final String SECRET = "stand-in-secret";
    private final Map<String, List<WebSocket>> channels = new LinkedHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private int socketCount;

    PusherServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts the server and waits until it listens; returns its port. */
    int startAndWait() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        socketCount++;
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", socketCount + "." + (100000 + socketCount));
        data.addProperty("activity_timeout", 120);
        conn.setAttachment(data.get("socket_id").getAsString());
        send(conn, "pusher:connection_established", null, data.toString());
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        JsonObject m = JsonParser.parseString(message).getAsJsonObject();
        String event = m.get("event").getAsString();
        JsonObject data = m.has("data") && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
        switch (event) {
            case "pusher:ping":
                send(conn, "pusher:pong", null, "{}");
                break;
            case "pusher:subscribe": {
                String channel = data.get("channel").getAsString();
                if (channel.startsWith("presence-") || channel.startsWith("private-")) {
                    String channelData = data.has("channel_data") ? data.get("channel_data").getAsString() : null;
                    String auth = data.has("auth") ? data.get("auth").getAsString() : "";
                    if (!auth.equals(auth(conn.getAttachment(), channel, channelData))) {
                        send(conn, "pusher:error", null, "{\"message\":\"Invalid signature\",\"code\":4009}");
                        break;
                    }
                }
                channels.computeIfAbsent(channel, c -> new ArrayList<>()).remove(conn);
                channels.get(channel).add(conn);
                String members = "{}";
                if (channel.startsWith("presence-") && data.has("channel_data")) {
                    JsonObject member = JsonParser.parseString(data.get("channel_data").getAsString()).getAsJsonObject();
                    String id = member.get("user_id").getAsString();
                    // The success payload names only the subscribing user, with a count of 1,
                    // unlike Pusher, which lists every member already on the presence channel;
                    // this server also never sends pusher_internal:member_added or member_removed
                    // to the other subscribers.
                    members = "{\"presence\":{\"count\":1,\"ids\":[\"" + id + "\"],\"hash\":{\"" + id + "\":{}}}}";
                }
                send(conn, "pusher_internal:subscription_succeeded", channel, members);
                break;
            }
            case "pusher:unsubscribe": {
                List<WebSocket> l = channels.get(data.get("channel").getAsString());
                if (l != null) l.remove(conn);
                break;
            }
            // Any other event, including client- events, is dropped here, whereas Pusher, when
            // client events are enabled for the app, relays client- events on private and presence
            // channels to the channel's other subscribers.
            default:
                break;
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (List<WebSocket> l : channels.values()) l.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    /** The signature of a subscription to a private or presence channel, as broadcasting/auth hands it out. */
    static String auth(String socketId, String channel, String channelData) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(SECRET.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            String text = socketId + ":" + channel + (channelData == null ? "" : ":" + channelData);
            StringBuilder hex = new StringBuilder(KEY + ":");
            for (byte b : mac.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the event to each socket subscribed to the channel; returns how many got it. */
    synchronized int trigger(String channel, String event, JsonObject data) {
        List<WebSocket> l = channels.getOrDefault(channel, List.of());
        for (WebSocket conn : l) send(conn, event, channel, data.toString());
        return l.size();
    }

    synchronized boolean hasListener(String channel) {
        return !channels.getOrDefault(channel, List.of()).isEmpty();
    }

    private static void send(WebSocket conn, String event, String channel, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        if (channel != null) o.addProperty("channel", channel);
        o.addProperty("data", data);
        if (conn.isOpen()) conn.send(o.toString());
    }
}
