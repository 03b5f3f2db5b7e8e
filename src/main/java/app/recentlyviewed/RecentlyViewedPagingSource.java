/*
 * Rx paging source that loads recently viewed doctors page by page, using 1-based page numbers as
 * keys. loadSingle fetches the page on the IO scheduler and maps the response into a Page with
 * previous and next keys. Errors, including one thrown while mapping, are turned into load results
 * by ErrorToLoadResultMapper instead of failing the stream. getRefreshKey works out the page
 * nearest the current scroll anchor.
 */
package app.recentlyviewed;

import app.diagnostic.paging.ErrorToLoadResultMapper;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.RecentlyViewedApi;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import androidx.paging.rxjava3.RxPagingSource;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Function;

public final class RecentlyViewedPagingSource extends RxPagingSource<Integer, ModelDoctor> {
    public final RecentlyViewedApi api;

    public RecentlyViewedPagingSource(RecentlyViewedApi apiInterface) {
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.api = apiInterface;
    }

    @Override
    public Single<PagingSource.LoadResult<Integer, ModelDoctor>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Integer key = params.getKey();
        // A null key marks the initial load, which starts at page 1.
        int i = key != null ? key.intValue() : 1;
        Single just = api.getRecentlyViewedDoctors(i).subscribeOn(Schedulers.io()).map(new Function<ModelDoctorsResponse, PagingSource.LoadResult<Integer, ModelDoctor>>() {
            @Override
            public final PagingSource.LoadResult<Integer, ModelDoctor> apply(ModelDoctorsResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                List<ModelDoctor> doctors = it.getDoctors();
                // A null doctor list throws here, and onErrorReturn below turns that into an error
                // result.
                Intrinsics.checkNotNull(doctors);
                // Page 1 has no previous key, and an empty list ends appending: i=3 with doctors
                // gives prev 2 and next 4, while an empty page 4 gives prev 3 and next null.
                return new PagingSource.LoadResult.Page<>(doctors, i == 1 ? null : Integer.valueOf(i - 1), !doctors.isEmpty() ? Integer.valueOf(i + 1) : null);
            }
        }).onErrorReturn(new ErrorToLoadResultMapper(9));
        // Throws only if the chain is null; the message text is used only in that case.
        Intrinsics.checkNotNullExpressionValue(just, "override fun loadSingle(\u2026Result.Error(it) }\n\n    }");
        return just;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ModelDoctor> pagingState) {
        Intrinsics.checkNotNullParameter(pagingState, "state");
        Integer anchorPosition = pagingState.getAnchorPosition();
        Integer refreshKey = null;
        // Before anything is shown the anchor is null, so null is returned and loading restarts
        // from page 1.
        if (anchorPosition != null) {
            PagingSource.LoadResult.Page<Integer, ModelDoctor> closestPageToPosition = pagingState.closestPageToPosition(anchorPosition.intValue());
            Integer prevKey;
            int key;
            // Prefers prevKey + 1, so prev 2 gives 3, and otherwise uses nextKey - 1, so a first
            // page with next 2 gives 1; it returns null if there is no page or both keys are null.
            if (closestPageToPosition != null && (prevKey = closestPageToPosition.getPrevKey()) != null) {
                key = prevKey.intValue() + 1;
            } else {
                if (closestPageToPosition == null) {
                    return refreshKey;
                }
                Integer nextKey = closestPageToPosition.getNextKey();
                if (nextKey == null) {
                    return refreshKey;
                }
                key = nextKey.intValue() - 1;
            }
            refreshKey = key;
        }
        return refreshKey;
    }
}
