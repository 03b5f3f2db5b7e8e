/*
 * Holds an id array and the index of each entry in it, all set once when the class loads.
 */
package app.link2;

public final class LinkBuilderStyleable {
    public static int LinkBuilder_defaultLinkColor;
    public static int LinkBuilder_defaultTextColorOfHighlightedLink;
    public static int[] LinkBuilder;

    static {
        // The order matters: entry 0 and entry 1 must line up with the two index fields set below.
        int[] attrs = {2130969036, 2130969042};
        LinkBuilder = attrs;
        LinkBuilder_defaultTextColorOfHighlightedLink = 1;
        LinkBuilder_defaultLinkColor = 0;
    }
}
