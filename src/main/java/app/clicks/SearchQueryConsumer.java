/*
 * RxJava consumer that forwards each non-empty search text to the fragment's view model as a
 * department search.
 */
package app.clicks;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

public final class SearchQueryConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final VideoConsultationFragment fragment;

    public SearchQueryConsumer(VideoConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        accept((CharSequence) o);
    }

    public final void accept(CharSequence it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        int length = it.length();
        boolean notEmpty = false;
        // Empty text is ignored, so clearing the query starts no search. Inside this branch the
        // length is always positive, so searchDepartment always receives the text and never null
        // from here.
        if (length > 0) {
            notEmpty = true;
        }
        if (notEmpty) {
            int i = it.length();
            i = i > 0? 1: 0;

            fragment.getViewModel().searchDepartment(i == 1 ? it.toString() : null);
        }
    }
}
