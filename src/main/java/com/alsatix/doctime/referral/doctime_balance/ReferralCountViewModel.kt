/*
 * Holds the referral count for its screen. The repository is built from the app's Retrofit
 * instance, the count is requested once in init, and observers receive only the data part of each
 * stored response.
 */
package com.alsatix.doctime.referral.doctime_balance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance
import com.alsatix.doctime.referral.model.ModelReferralCountResponse
import referral2.ReferralCountRepository

/**
 * The referral count of the "my referrals" screen, asked for once when the screen makes this view model.
 */
class ReferralCountViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = ReferralCountRepository(
        RetroFitInstance.instance(application).create(ApiDocTimeBalance::class.java), application
    )

    init {
        repository.getReferralCount()
    }

    /**
     * map builds a new LiveData on each call, so each caller observes its own mapped stream of the
     * same repository value; a response whose data is null passes on null.
     */
    fun observeReferralCount(): LiveData<ModelReferralCountResponse?> = repository.observeReferralCount().map { it.data }
}
