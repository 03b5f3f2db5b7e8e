/*
 * RxJava consumer that receives a Throwable, logs the fixed text "search" under the search
 * fragment's log tag and discards the throwable itself.
 */
package app.ecommerce.ui;

import android.util.Log;

public final class SearchFailureConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SearchFragment fragment;

    public SearchFailureConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        accept((Throwable) o);
    }

    public final void accept(Throwable it) {
        Log.d(this.fragment.logTag, "search");
    }
}
