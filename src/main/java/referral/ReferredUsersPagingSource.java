/*
 * Supplies pages of referred users to an Android Paging list through RxJava. loadSingle asks the
 * referral API for one page, filtered by referrer id and filter type, and toLoadResult turns the
 * response into a paging page. Each user is wrapped in ReferralState.UserSelected, and the page
 * carries its neighbouring page keys. Keys are 1-based page numbers, and a missing key means the
 * first page. getRefreshKey picks the page nearest the scroll anchor, so a refresh reloads around
 * the visible position.
 */
package referral;

import android.util.Log;

import com.google.gson.Gson;
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance;
import com.alsatix.doctime.referral.model.ModelReferredUsersResponse;
import com.alsatix.doctime.referral.model.ReferredUser;

import app.referral2.ReferralState;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.collections.CollectionsKt;

import androidx.paging.rxjava3.RxPagingSource;

import java.util.ArrayList;
import java.util.List;

import app.tasks.MiscUtilsKt;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;

public final class ReferredUsersPagingSource extends RxPagingSource<Integer, ReferralState> {
    public final ApiDocTimeBalance referralApi;
    /**
     * referrerId and filterType may be null and are passed to the API unchanged on every page
     * request.
     */
    public final Integer referrerId;
    public final Integer filterType;
    
    public ReferredUsersPagingSource(@org.jetbrains.annotations.Nullable()
    Integer referrerId, @org.jetbrains.annotations.Nullable()
    Integer filterType, @org.jetbrains.annotations.NotNull()
    ApiDocTimeBalance api) {
        super();
        this.referrerId = referrerId;
        this.filterType = filterType;
        this.referralApi = api;
    }
    
    // Maps a page of referred users to a paging result; the first page has no previous key
    // and an empty page ends the list.
    private PagingSource.LoadResult<Integer, ReferralState> toLoadResult(List<ReferredUser> users, int page) {
        // Serialises the entire page to JSON for a debug log on every load, under the tag "Reff".
        MiscUtilsKt.logDebugConcat("toLoadResult: ", new Gson().toJson(users), "Reff");
        // Pre-sizes the list to the page's size; the default of 10 applies only to iterables whose
        // size is unknown.
        ArrayList<ReferralState> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (ReferredUser user : users) {
            items.add(new ReferralState.UserSelected(user));
        }
        // Page 1 has no previous key. For example, page 3 gets prevKey 2 and, if it held any
        // users, nextKey 4.
        Integer prevKey = page == 1 ? null : Integer.valueOf(page - 1);
        // An empty page is the only end signal, so the list ends only after a request comes back
        // with no users.
        Integer nextKey = !users.isEmpty() ? Integer.valueOf(page + 1) : null;
        return new PagingSource.LoadResult.Page<>(items, prevKey, nextKey);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public Single<PagingSource.LoadResult<Integer, ReferralState>> loadSingle(@org.jetbrains.annotations.NotNull()
    PagingSource.LoadParams<Integer> params) {
        Integer key = params.getKey();
        // A null key marks the initial load and maps to page 1.
        int page = key != null ? key : 1;
        Log.d("Reff", "loadSingle: ");
        // The request runs on the IO scheduler and the mapping runs on the main thread. Any error,
        // from the request or from the mapping, becomes a LoadResult.Error rather than failing the
        // Single.
        return referralApi.getReferredUsers(referrerId, filterType, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((ModelReferredUsersResponse response) -> toLoadResult(response.getUsers(), page))
                .onErrorReturn(throwable -> new PagingSource.LoadResult.Error<>(throwable));
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public Integer getRefreshKey(@org.jetbrains.annotations.NotNull()
    PagingState<Integer, ReferralState> state) {
        // With no anchor, returning null makes Paging start again from a null key, which
        // loadSingle treats as page 1.
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }
        PagingSource.LoadResult.Page<Integer, ReferralState> closestPage = state.closestPageToPosition(anchorPosition.intValue());
        if (closestPage == null) {
            return null;
        }
        // Recovers the anchor page's own key from its neighbours: prevKey 2 gives 3, and with no
        // prevKey, nextKey 2 gives 1. The result is null only when the page has neither key.
        Integer prevKey = closestPage.getPrevKey();
        if (prevKey != null) {
            return prevKey.intValue() + 1;
        }
        Integer nextKey = closestPage.getNextKey();
        if (nextKey != null) {
            return nextKey.intValue() - 1;
        }
        return null;
    }
}
