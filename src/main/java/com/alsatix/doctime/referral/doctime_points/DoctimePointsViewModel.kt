/*
 * Backs the points and referral screen with two repositories. Reward claims go through the
 * injected PatientHomeRepository. Wallet summary, referral count and recent referrals go through a
 * ReferralRepository that this class builds itself from a Retrofit balance API. Each request has
 * an observe method returning the LiveData the screen watches.
 */
package com.alsatix.doctime.referral.doctime_points

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import app.network.Resource
import app.home.PatientHomeRepository
import referral2.ReferralRepository

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance
import com.alsatix.doctime.referral.model.ModelReferralCountResponse
import com.alsatix.doctime.referral.model.ModelReferredUsersResponse

@HiltViewModel
class DoctimePointsViewModel @Inject constructor(application: Application, private val repo: PatientHomeRepository) : AndroidViewModel(application) {

    /**
     * Property initializers run in declaration order, so this must stay above referralRepository,
     * which receives it when the view model is constructed.
     */
    private val balanceApi = RetroFitInstance.instance(application).create(ApiDocTimeBalance::class.java)

    /**
     * This is created per view model rather than injected, so each instance owns its own
     * ReferralRepository and its LiveData.
     */
    private val referralRepository = ReferralRepository(balanceApi, application)

    fun claimReferralReward(referralCode: String) {
        repo.claimReferralReward(referralCode)
    }

    fun observeReferralRewardClaim(): LiveData<Resource<BaseModel>> = repo.observeReferralRewardClaim()

    /**
     * referralData may be null and is forwarded as given.
     */
    fun getWalletSummary(referralData: Int?) = referralRepository.getWalletSummary(referralData)

    fun observeWalletSummary() = referralRepository.observeWalletSummary()

    fun getReferralCount() = referralRepository.getReferralCount()

    fun observeReferralCount(): LiveData<Resource<ModelReferralCountResponse>> = referralRepository.observeReferralCount()

    fun getRecentReferrals(limit: Int?) = referralRepository.getRecentReferrals(limit)

    fun observeRecentReferrals(): LiveData<Resource<ModelReferredUsersResponse>> = referralRepository.observeRecentReferrals()
}
