/*
 * Retrofit definition of a GET that fetches a one-time key as a ModelTokenResponse stream.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.ivc;

import com.alsatix.doctime.models.ivc.ModelTokenResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface IVCGetTokenApi {

    @GET("ehr/ivc/onetime/key")
    Observable<ModelTokenResponse> getOneTimeToken();

}
