/*
 * Loads pages of diagnostic investigations for one search query and location through an RxJava
 * Paging source, using 1-based page numbers as keys. loadSingle requests one page from the API on
 * the IO scheduler, maps the response to a Page with its neighbouring keys, and converts any error
 * into LoadResult.Error through ErrorToLoadResultMapper variant 0. getRefreshKey recovers the page
 * number nearest the scroll anchor from those keys, so a refresh reloads around the visible
 * position.
 */
package app.diagnostic.paging;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.alsatix.doctime.diagnostic.model.investigations.ModelDiagnosticInvestigationResponse;
import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations;
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.DiagnosticInvestigationsApi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class InvestigationsPagingSource extends androidx.paging.rxjava3.RxPagingSource<Integer, ModelInvestigations> {
    public final DiagnosticInvestigationsApi api;
    /**
     * Query and coordinates are fixed per instance, and every page request sends the same values.
     */
    public final double latitude;
    public final double longitude;
    public final String query;

    /**
     * Only the API is null-checked; query is stored and passed to getTests as given.
     */
    public InvestigationsPagingSource(double latitude, double longitude, String query, DiagnosticInvestigationsApi apiInterface) {
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.latitude = latitude;
        this.longitude = longitude;
        this.query = query;
        this.api = apiInterface;
    }

    @Override
    public Single<PagingSource.LoadResult<Integer, ModelInvestigations>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Integer key = params.getKey();
        // The initial load has no key, so it requests page 1.
        int pageNumber = key != null ? key.intValue() : 1;
        // subscribeOn(Schedulers.io()) runs the request off the calling thread; onErrorReturn
        // makes a failed request emit an Error result instead of an error signal.
        Single<PagingSource.LoadResult<Integer, ModelInvestigations>> map = this.api.getTests(pageNumber, this.query, this.latitude, this.longitude, 1).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new io.reactivex.rxjava3.functions.Function<ModelDiagnosticInvestigationResponse, PagingSource.LoadResult<Integer, ModelInvestigations>>() {
            @Override
            public PagingSource.LoadResult<Integer, ModelInvestigations> apply(ModelDiagnosticInvestigationResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: page 3 with items yields prevKey 2 and nextKey 4, while an empty page 3
                // yields nextKey null and ends forward paging.
                List<ModelInvestigations> investigations = it.getInvestigations();
                // The first page has no previous key; an empty page has no next key.
                return new PagingSource.LoadResult.Page(investigations, pageNumber == 1 ? null : Integer.valueOf(pageNumber - 1), !investigations.isEmpty() ? Integer.valueOf(pageNumber + 1) : null);
            }
        }).onErrorReturn(new ErrorToLoadResultMapper(0));
        Intrinsics.checkNotNullExpressionValue(map, "override fun loadSingle(…(it)\n            }\n\n    }");
        return map;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ModelInvestigations> state) {
        PagingSource.LoadResult.Page<Integer, ModelInvestigations> closestPageToPosition;
        Intrinsics.checkNotNullParameter(state, "state");
        Integer anchorPosition = state.getAnchorPosition();
        // Without an anchor or a loaded page near it, null is returned and Paging starts from an
        // undefined key, which loadSingle treats as page 1.
        if (anchorPosition == null || (closestPageToPosition = state.closestPageToPosition(anchorPosition.intValue())) == null) {
            return null;
        }
        // A page's own number is recovered from its keys: a page loaded as 3 has prevKey 2, and 2
        // + 1 gives 3.
        Integer prevKey = closestPageToPosition.getPrevKey();
        if (prevKey != null) {
            return Integer.valueOf(prevKey.intValue() + 1);
        }
        // Reached for page 1, which has no prevKey; nextKey 2 gives 1, and if page 1 was empty
        // both keys are null and null is returned.
        Integer nextKey = closestPageToPosition.getNextKey();
        if (nextKey == null) {
            return null;
        } else {
            return Integer.valueOf(nextKey.intValue() - 1);
        }
    }
}
