/*
 * Passes each paging data item emitted for the review list to the review fragment's paging
 * adapter, tied to the fragment's lifecycle so that submission follows the fragment's state.
 */
package app.doctor.profile;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.model.VisitRating;

import kotlin.jvm.internal.Intrinsics;

public final class PagingDataConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final DoctorReviewFragment fragment;

    public PagingDataConsumer(DoctorReviewFragment doctorReviewFragment) {
        this.fragment = doctorReviewFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object o) {
        accept((PagingData) o);
    }

    public final void accept(PagingData<VisitRating> pagingData) {
        Intrinsics.checkNotNullParameter(pagingData, "it");
        PagingDataAdapter reviewAdapter = this.fragment.reviewAdapter;
        // If no adapter is set yet, the emitted data is dropped, not queued.
        if (reviewAdapter != null) {
            Lifecycle lifecycle = this.fragment.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            reviewAdapter.submitData(lifecycle, pagingData);
        }
    }
}
