/*
 * Each createWordLink overload wraps one phrase in a single Link, sets its underline and color,
 * and returns it in a new one-element list. When clickable, the first overload routes clicks to a
 * static OnLinkClickListener, the second to the given ItemClickListener through
 * ListenerDispatcher, and the third to FcmTokenAndLinkDispatcher built from the context and type.
 */
package com.alsatix.doctime.utilities;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.ListenerDispatcher;
import app.listeners2.ItemClickListener;
import com.klinker.android.link_builder.Link;

// Builds clickable, colored and optionally underlined word links.
public final class WordLinkUtils {
    /**
     * Shared by every link the first overload makes; it is replaced only by a non-null argument.
     */
    public static OnLinkClickListener linkClickListener;

    public interface OnLinkClickListener {
        void onLinkClickLoadFragment(Fragment fragment, String tag);

        /**
         * Optional hook; implementers need only the fragment method.
         */
        default void onLinkClickLoadDialog(DialogFragment dialogFragment, String tag) {
        }
    }

    public static List<Link> createWordLink(String linkHint, int textColor, boolean underLine, boolean clickable, OnLinkClickListener linkClickListener, Fragment fragment, final String phone) {
        List<Link> links = new ArrayList<Link>();
        Link textLink = new Link(linkHint);

        // make underlined
        textLink.setUnderlined(underLine);

        // make color
        textLink.setTextColor(textColor);

        if (linkClickListener != null) {
            WordLinkUtils.linkClickListener = linkClickListener;
        }

        // The click reads the static field at click time, not the argument, so an older link calls
        // whichever listener was stored last; phone is passed as the tag.
        if (clickable){
            // set on click event
            textLink.setOnClickListener((Link.OnClickListener) clickedText -> WordLinkUtils.linkClickListener.onLinkClickLoadFragment(fragment, phone));
        }

        links.add(textLink);
        return links;
    }

    public static List<Link> createWordLink(String linkHint, int textColor, boolean underLine, boolean clickable, ItemClickListener linkClickListener) {
        List<Link> links = new ArrayList<Link>();
        Link textLink = new Link(linkHint);

        // make underlined
        textLink.setUnderlined(underLine);

        // make color
        textLink.setTextColor(textColor);

        // Unlike the first overload, the listener is bound per link and nothing is stored
        // statically.
        if (clickable) {
            // set on click event
            textLink.setOnClickListener(new ListenerDispatcher(linkClickListener, 10));
        }

        links.add(textLink);
        return links;
    }

    public static List<Link> createWordLink(Context mContext, String linkHint, int textColor, boolean underLine, boolean clickable, int type) {
        List<Link> links = new ArrayList<Link>();
        Link textLink = new Link(linkHint);

        // make underlined
        textLink.setUnderlined(underLine);

        // make color
        textLink.setTextColor(textColor);

        if (clickable) {
            // set on click event
            textLink.setOnClickListener(new app.dispatch.FcmTokenAndLinkDispatcher(mContext, type));
        }

        links.add(textLink);
        return links;
    }

}
