// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): chat settings of a website.
package im.crisp.client.internal.model;

import java.net.URL;

public class WebsiteSettings {
    private String websiteId;
    private URL url;

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public void setUrl(URL url) {
        this.url = url;
    }
}
