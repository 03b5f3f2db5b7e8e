/*
 * Static integer ids set once when the class loads; the first two equal the two entries of
 * LinkBuilderStyleable.LinkBuilder.
 */
package app.link2;

public final class LinkResourceIds {
    public static int defaultLinkColor;
    public static int defaultTextColorOfHighlightedLink;
    public static int linkBuilderStyle;

    static {
        defaultLinkColor = 2130969036;
        defaultTextColorOfHighlightedLink = 2130969042;
        linkBuilderStyle = 2130969429;
    }
}
