/*
 * Error handler for the paged search subscribed in SearchTextConsumer: it logs an empty message
 * under the fragment's log tag and ignores the throwable.
 */
package app.ecommerce.ui;

import android.util.Log;

public final class SearchErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SearchFragment fragment;

    public SearchErrorConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        accept((Throwable) o);
    }

    public final void accept(Throwable it) {
        Log.d(fragment.logTag, "");
    }
}
