// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): the settings server's first answer (whether chat is on, where its settings are).
package im.crisp.client.internal.data;

import java.net.URL;

public class Prelude {
    private boolean enabled;
    private URL url;
    private long timestamp;

    public boolean isEnabled() {
        return enabled;
    }

    public URL getUrl() {
        return url;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
