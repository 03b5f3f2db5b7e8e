/*
 * Copies a rating bar change into FilterFragment. The float rating is cut to an int, so 3.5
 * becomes 3, stored in the fragment's rating field and passed to its listener, which must be
 * non-null. fromUser is not checked, so changes made in code fire it too.
 */
package app.dialogs;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final FilterFragment owner;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        FilterFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.rating = (int)rating;
        fragment.listener.onRatingChanged((int)rating);
    }

    public RatingChangeListener(FilterFragment owner) {
        this.owner = owner;
    }
}
