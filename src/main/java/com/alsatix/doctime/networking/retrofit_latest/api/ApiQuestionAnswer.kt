/*
 * Retrofit endpoints for patient questions: fetch all of them or one by numeric id, then post an
 * answer body.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import app.ecommerce.model.ModelAnswer
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.patienthome.model.response.ModelQuestionResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiQuestionAnswer {
    /**
     * The id is inserted into the path, so getQuestionById(5) requests patients/questions/5; both
     * reads share one response model.
     */
    @GET("patients/questions/{id}")
    fun getQuestionById(
        @Path("id") id: Int
    ): Observable<ModelQuestionResponse>

    @GET("patients/questions")
    fun getQuestions(): Observable<ModelQuestionResponse>

    /**
     * Answers go to a separate responses path and return only the base response.
     */
    @POST("patients/questions/responses")
    fun submitAnswer(
        @Body data: ModelAnswer
    ): Observable<BaseModel>

}
