// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a text message body.
package im.crisp.client.internal.content;

public class TextContent extends Content {
    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
