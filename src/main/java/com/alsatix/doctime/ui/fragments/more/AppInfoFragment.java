/*
 * Shows one legal or informational text page, chosen by an integer index given when the fragment
 * is created. newInstance stores the index in the arguments bundle. init reads the index back,
 * hides the dashboard's top bar and bottom navigation, maps the index to a row name, and reads
 * that row's title from the "legals" table of the local database. It then passes the title and the
 * row name to loadContent, which fetches the row's body and renders it in the WebView inside a
 * small HTML page. Back presses pop the fragment manager's back stack.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.common.LocalDatabase;

import java.util.Objects;

public class AppInfoFragment extends BaseFragment {

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    /**
     * Index from the arguments bundle: 0 to 5 each pick one row name in init, and any other value
     * leaves the page unfilled.
     */
    public int contentIndex;


    /**
     * The index is stored under "l", and init reads the same key, so the two must change together;
     * for example newInstance(2) leads init to the key "privacy_policy".
     */
    public static AppInfoFragment newInstance(int level) {

        Bundle args = new Bundle();
        AppInfoFragment fragment = new AppInfoFragment();
        args.putInt("l", level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_app_info;
    }


    @Override
    public void init(Bundle savedInstance) {

        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideTopBar();
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();

        // Relies on the fragment having been built through newInstance, since that is where the
        // arguments bundle and its "l" entry are set.
        this.contentIndex = getArguments().getInt("l");

        webView.setScrollbarFadingEnabled(true);

        // Both scrollbars are turned off outright, so the fading setting above has nothing to
        // fade.
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        String key = null;

        // The index picks the database row name; for example 5 gives "about_us" and 3 gives
        // "payment_terms_for_doctor".
        switch (contentIndex) {
            case 0:
                key = "terms_for_doctor";
                break;
            case 1:
                key = "terms_for_patient";
                break;
            case 2:
                key = "privacy_policy";
                break;
            case 3:
                key = "payment_terms_for_doctor";
                break;
            case 4:
                key = "payment_terms_for_patient";
                break;
            case 5:
                key = "about_us";
                break;
        }

        // An index outside 0 to 5 leaves key null, so init returns before any database read and
        // the title and WebView keep their layout defaults.
        if (key == null)
            return;


        LocalDatabase localDatabase = LocalDatabase.getInstance(this.context);

        //load content title
        String contentTitle;

        // Asks the "legals" table for the "title" value of the row whose "name" is key;
        // loadContent makes the same lookup with "content" to get the body.
        contentTitle = localDatabase.getItemByName("legals", "name", key, "title");

        loadContent(contentTitle, key);
    }

    /**
     * Public and reusable with any title and row name; it sets the title first, then reads and
     * renders the body for contentBodyKey.
     */
    public final void loadContent(String contentTitle, String contentBodyKey) {

        txtTitle.setText(contentTitle);

        LocalDatabase localDatabase = LocalDatabase.getInstance(this.context);
        String contentBody;
        contentBody = localDatabase.getItemByName("legals", "name", contentBodyKey, "content");

        // The stored body is concatenated unchanged, so it is rendered as HTML markup; the style
        // block sets the body text to 12px black in the declared font family.
        String body = "<html><head><style type=\"text/css\">@font-face {font-family: century; src: 2131296256; } body {font-family: 'century'; font-size: 12px; color: #000000; }</style></head><body>"
                + contentBody +
                "</body></html>";

        // Loads the page from a string rather than a URL; the "utf-8" argument lets non-ASCII text
        // in the stored body render correctly.
        webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }

    /**
     * Returns true after popping the back stack so the caller treats the press as handled, and
     * returns false when the fragment has no fragment manager.
     */
    @Override
    public boolean onBackPressed() {
        //use back press of this page to back from this fragment
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }


}
