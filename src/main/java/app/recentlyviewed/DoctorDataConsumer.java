/*
 * Rx consumer that takes each PagingData emission and submits it to the fragment's paging adapter,
 * using the fragment's lifecycle as the scope for that submission.
 */
package app.recentlyviewed;

import androidx.lifecycle.Lifecycle;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class DoctorDataConsumer<T> implements Consumer {
    public final RecentlyViewedDoctorsFragment fragment;

    public DoctorDataConsumer(RecentlyViewedDoctorsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(Object obj) {
        PagingData it = (PagingData) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PagingDataAdapter adapter = fragment.adapter;
        // A null adapter throws UninitializedPropertyAccessException, so the adapter must be set
        // before the flowable emits; the null assignment after it is never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        Lifecycle lifecycle = fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        adapter.submitData(lifecycle, it);
    }
}
