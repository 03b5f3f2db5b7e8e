/*
 * Loads the banner list for the waiting screen and special fees by id, and merges banner clicks
 * and successfully loaded special fees into one stream of click results for the UI. Each request
 * key goes into a replaying shared flow. transformLatest runs the matching use case for the newest
 * key, and stateIn exposes its latest Resource as a StateFlow that starts as null. Collectors
 * launched in init turn each successful fee into a click result and copy the slider interval from
 * app settings.
 */
package com.alsatix.doctime.ui.fragments.waiting

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.banner.BannerClickUseCase
import app.home.banner.BannerListUseCase
import app.home.banner.SpecialFeeByIdUseCase
import app.home.banner.SpecialFeeResultMapper
import bannerclick.BannerClickResult
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.network.Resource
import app.network.Resource.Status as Status2
import app.activity.handlers.AppSettingsRepository

@HiltViewModel
class WaitingViewModel @Inject constructor(
    private val waitingBannerUseCase: BannerListUseCase,
    private val specialFeeByIdUseCase: SpecialFeeByIdUseCase,
    private val bannerClickUseCase: BannerClickUseCase,
    private val bannerClickForSpecialFeeUseCase: SpecialFeeResultMapper,
    private val appSettingsRepository: AppSettingsRepository
) : ViewModel() {

    /**
     * Holds 3000 until settings emit a non-null interval, which then replaces it as a Long without
     * rescaling.
     */
    private val sliderIntervalState = MutableStateFlow(3000L)
    val sliderIntervalTimeInSeconds = sliderIntervalState.asStateFlow()

    /**
     * CONFLATED keeps only the newest undelivered result, so trySend never suspends and a result
     * not yet collected is overwritten by the next one.
     */
    private val bannerClickChannel =
        Channel<BannerClickResult>(Channel.CONFLATED)
    /**
     * A channel-backed flow hands each result to exactly one collector, so several collectors
     * would split the results between them.
     */
    val bannerClickResult = bannerClickChannel.receiveAsFlow()

    /**
     * Replay of one lets stateIn, which subscribes lazily, still see a key emitted before anyone
     * observed banners; DROP_OLDEST makes tryEmit always succeed by replacing the replayed key.
     */
    private val bannerFetchTrigger = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val banners: StateFlow<Resource<ModelBannerListResponse>?> =
        bannerFetchTrigger
            .transformLatest {
                // transformLatest cancels the running use-case flow whenever a newer key arrives,
                // so only the latest request's resources reach the state.
                emitAll(waitingBannerUseCase(it) as Flow<Resource<ModelBannerListResponse>>)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )

    private val specialFeeRequests =
        MutableSharedFlow<String>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val specialFee: StateFlow<Resource<ModelSpecialFeeResponse>?> =
        specialFeeRequests
            .transformLatest {
                emitAll(
                    specialFeeByIdUseCase(PayloadSpecialFeeById(it, null)) as Flow<Resource<ModelSpecialFeeResponse>>
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )

    init {
        viewModelScope.launch {
            // Emitted once per ViewModel, so the banner list is fetched when banners first gains a
            // subscriber.
            bannerFetchTrigger.tryEmit("waiting-screen")
        }

        // A successfully loaded special fee is turned into a banner click result
        viewModelScope.launch {
            // This collector lives as long as viewModelScope, which keeps specialFee subscribed,
            // so the five-second stop timeout never applies to it.
            specialFee.collect { result ->
                if (result?.status == Status2.SUCCESS) {
                    // A success whose data is null sends nothing.
                    result.data?.let {
                        bannerClickChannel.trySend(
                            bannerClickForSpecialFeeUseCase(it)
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // Null settings or a null interval leave the previous value in place.
            appSettingsRepository.getAppSettings().collect { settings ->
                settings?.sliderIntervalTimeInSeconds?.let {
                    sliderIntervalState.value = it.toLong()
                }
            }
        }
    }

    fun fetchSpecialFeeById(id: String) {
        // Emitting the same id again restarts the fetch, because a shared flow does not drop
        // repeated values.
        specialFeeRequests.tryEmit(id)
    }

    /**
     * Returns the launched Job, and the result shares the conflated channel with special-fee
     * results.
     */
    fun onBannerItemClick(modelBanner: ModelBanner) =
        viewModelScope.launch {
            bannerClickChannel.trySend(
                bannerClickUseCase(modelBanner, true)
            )
        }
}
