/*
 * Exposes a paged RxJava Flowable of recently viewed doctors, which it reads from a repository
 * built on a Retrofit API service. It also passes UI actions of type Providers from senders to a
 * collector through a conflated channel, which the collector reads as a Flow.
 */
package com.alsatix.doctime.ui.fragments.patient.recently_viewed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.RecentlyViewedApi
import androidx.paging.PagingData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.recentlyviewed.Providers
import app.recentlyviewed.RecentlyViewedRepository
import io.reactivex.rxjava3.core.Flowable

@HiltViewModel
class RecentlyViewedViewModel @Inject constructor(application: Application) : LocalisedViewModel(application) {
    /**
     * The init block below reads this repository, so it must stay declared above init, because
     * property initializers and init blocks run in declaration order.
     */
    private val recentlyViewedRepository: RecentlyViewedRepository = RecentlyViewedRepository(
        RetroFitInstance.instance(application).create(RecentlyViewedApi::class.java)
    )

    init {
        getRecentlyViewedDoctors()
    }

    /**
     * CONFLATED keeps only the newest unreceived action, so actions sent before anyone collects
     * replace each other instead of queueing.
     */
    private val uiActionChannel = Channel<Providers>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each action to a single collector, even when several collect uiAction.
     */
    private val uiActionFlow: Flow<Providers> = uiActionChannel.receiveAsFlow()

    val uiAction : Flow<Providers> get() = uiActionFlow

    fun uiAction(action : Providers) {
        // trySend never suspends, and on a conflated channel it overwrites any pending action
        // instead of failing.
        uiActionChannel.trySend(action)
    }

    /**
     * Each call returns a new stream from the repository, and no paging state is cached here, so
     * callers should keep the returned Flowable.
     */
    fun getRecentlyViewedDoctors(): Flowable<PagingData<ModelDoctor>> {
        return recentlyViewedRepository.getRecentlyViewedDoctors()
    }
}
