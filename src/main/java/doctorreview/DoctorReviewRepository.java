/*
 * Builds a paged RxJava stream of visit ratings for one doctor. A Pager with 15 items per page
 * draws its pages from a ZenriRaPagingSource over the injected review API, and PagingRx exposes
 * the result as a Flowable of PagingData.
 */
package doctorreview;

import javax.inject.Inject;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import app.api.DoctorReviewApi;
import app.model.VisitRating;

import zenrira.ZenriRaPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Flowable;

public final class DoctorReviewRepository {
    public final DoctorReviewApi api;

    @Inject
    public DoctorReviewRepository(DoctorReviewApi doctorReviewApi) {
        Intrinsics.checkNotNullParameter(doctorReviewApi, "doctorReviewApi");
        this.api = doctorReviewApi;
    }

    public final Flowable<PagingData<VisitRating>> fetchZenriRa(String doctorId) {
        Intrinsics.checkNotNullParameter(doctorId, "doctorId");
        // PagingConfig(15) sets a page size of 15; the null is the initial key, so the first load
        // uses whatever start key the paging source chooses.
        return androidx.paging.rxjava3.PagingRx.getFlowable(new Pager<>(new PagingConfig(15), null, new Function0<PagingSource<Integer, VisitRating>>() {
            @Override
            public PagingSource<Integer, VisitRating> invoke() {
                return new ZenriRaPagingSource(doctorId, api);
            }
        }));
    }
}
