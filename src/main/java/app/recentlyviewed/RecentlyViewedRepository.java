/*
 * Builds the Rx flowable of paged recently viewed doctors. Each call makes a new Pager with a
 * fixed config, and its factory creates a new RecentlyViewedPagingSource over the same api
 * whenever paging needs a fresh source. The initial key is null, so the first load requests page
 * 1.
 */
package app.recentlyviewed;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.RecentlyViewedApi;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import androidx.paging.rxjava3.PagingRx;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Flowable;

public final class RecentlyViewedRepository {
    public final RecentlyViewedApi api;

    public RecentlyViewedRepository(RecentlyViewedApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final Flowable<PagingData<ModelDoctor>> getRecentlyViewedDoctors() {
        // PagingConfig sets page size 15, prefetch distance 5, placeholders enabled, initial load
        // size 15 and at most 45 items kept in memory.
        return PagingRx.getFlowable(new Pager<>(new PagingConfig(15, 5, true, 15, 45), null, new PagingSourceFactory()));
    }

    /**
     * Paging needs a new source for each generation after invalidation, so each invoke returns a
     * new instance that shares the outer api.
     */
    private final class PagingSourceFactory extends Lambda<PagingSource<Integer, ModelDoctor>> implements Function0<PagingSource<Integer, ModelDoctor>> {
        PagingSourceFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final PagingSource<Integer, ModelDoctor> invoke() {
            return new RecentlyViewedPagingSource(RecentlyViewedRepository.this.api);
        }
    }
}
