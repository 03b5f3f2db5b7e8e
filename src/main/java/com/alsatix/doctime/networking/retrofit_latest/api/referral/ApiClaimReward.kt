/*
 * Posts a form-encoded reward claim with the code argument in the source field and returns a
 * BaseModel.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.referral

import io.reactivex.rxjava3.core.Observable
import com.alsatix.doctime.diagnostic.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiClaimReward {
    @FormUrlEncoded
    @POST("referral/claim-reward")
    fun claimReward(@Field("source") code: String): Observable<BaseModel>
}
