/*
 * Loads banners and special-fee data and turns banner clicks and successful fee lookups into
 * one-off click results for the UI. Banners and fees each flow from a replaying trigger through
 * transformLatest into a StateFlow, so a newer key cancels the previous fetch. Both click paths
 * feed one conflated channel. The slider interval follows the app settings stream.
 */
package com.alsatix.doctime.ui.fragments.patient.prescription.presentations

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.activity.handlers.AppSettingsRepository
import app.home.banner.BannerClickUseCase
import app.home.banner.BannerListUseCase
import app.home.banner.SpecialFeeByIdUseCase
import app.home.banner.SpecialFeeResultMapper
import app.network.Resource.Status as Status2
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import bannerclick.BannerClickResult

class PrescriptionViewModel(
    application: Application,
    private val bannerUseCase: BannerListUseCase,
    private val specialFeeByIdUseCase: SpecialFeeByIdUseCase,
    private val bannerClickUseCase: BannerClickUseCase,
    private val bannerClickForSpecialFeeUseCase : SpecialFeeResultMapper,
    private val appSettingsRepository: AppSettingsRepository,
) : LocalisedViewModel(application) {
    /**
     * CONFLATED keeps only the newest unread result, so several results sent before collection
     * yield just the last one.
     */
    private val bannerClickChannel = Channel<BannerClickResult>(Channel.CONFLATED)
    val bannerClickResult = bannerClickChannel.receiveAsFlow()



    // StateFlow for slider time
    private val _sliderIntervalTimeInSeconds = MutableStateFlow(3000L)

    val sliderIntervalTimeInSeconds = _sliderIntervalTimeInSeconds.asStateFlow()


    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never fails, and the key emitted in init still
     * reaches a banners subscriber that arrives later.
     */
    private val fetchBannersTrigger: MutableSharedFlow<String> = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Null until the first emission; WhileSubscribed(5000) keeps the fetch alive for 5 seconds
     * after the last subscriber leaves.
     */
    val banners = fetchBannersTrigger
        .transformLatest { emitAll(bannerUseCase(it)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)


    // =========================
    // Special fee by id
    // =========================
    private val specialFeeIdTrigger = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val specialFee = specialFeeIdTrigger
        .transformLatest { emitAll(specialFeeByIdUseCase(PayloadSpecialFeeById(it, null))) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Each id emitted here starts a new lookup and cancels an unfinished one.
     */
    fun fetchSpecialFeeById(id: String) {
        specialFeeIdTrigger.tryEmit(id)
    }

    private fun fetchBanners() {
        fetchBannersTrigger.tryEmit("prescription-waiting-screen")
    }

    private fun bannerClickResult(result: BannerClickResult) {
        bannerClickChannel.trySend(result)
    }

    init {
        // Load banners
        viewModelScope.launch {
            fetchBanners()
        }

        viewModelScope.launch {
            // This collector subscribes to specialFee for the ViewModel's lifetime, so lookups run
            // even with no UI subscriber.
            specialFee.collect {
                // Only SUCCESS with non-null data produces a click result.
                if (it?.status == Status2.SUCCESS) {
                    it.data?.let { modelSpecialFee ->
                        bannerClickResult(bannerClickForSpecialFeeUseCase(modelSpecialFee))
                    }
                }
            }
        }

        viewModelScope.launch {
            appSettingsRepository.getAppSettings().collect { settings ->
                settings?.sliderIntervalTimeInSeconds?.let {
                    _sliderIntervalTimeInSeconds.value = it.toLong()
                }
            }
        }

    }

    fun onBannerItemClick(modelBanner: ModelBanner) = viewModelScope.launch {
        val actionKey = modelBanner.button?.actionKey
        // A banner with no button or an empty action key sends nothing.
        if (actionKey.isNullOrEmpty()) {
            return@launch
        }
        bannerClickResult(bannerClickUseCase(modelBanner, true))
    }

}
