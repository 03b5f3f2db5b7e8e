package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

/**
 * Retrofit API interface for managing diagnostic investigation items in a cart.
 *
 * Root path: `/diagnostic-partner/carts`
 */
interface ApiDiagnosticCart {

    /**
     * Retrieves all items currently in the diagnostic cart.
     *
     * @return An [ApiCall] wrapping [ModelDiagnosticCartItemsResponse].
     */
    @GET("diagnostic-partner/carts")
    fun getCartItems(): Observable<ModelDiagnosticCartItemsResponse>

    /**
     * Adds one or more investigation items to the diagnostic cart.
     *
     * @param ref Investigation reference IDs to add.
     * Each item is sent as `investigation_refs[]` in the form body.
     * @return An [ApiCall] wrapping [ModelDiagnosticCartItemsResponse].
     */

    @FormUrlEncoded
    @POST("diagnostic-partner/carts")
    fun addToCart(
        @Field("investigation_refs[]") ref: Array<String>
    ): Observable<ModelDiagnosticCartItemsResponse>

    /**
     * Removes an investigation item from the diagnostic cart.
     *
     * @param ref The investigation reference ID to remove.
     * @return An [ApiCall] wrapping [BaseModel].
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "diagnostic-partner/carts", hasBody = true)
    fun removeFromCart(
        @Field("ref") ref: String
    ): Observable<BaseModel>

}
