/*
 * Declares the cart, banner, catalog, search and order-history HTTP endpoints of the store as a
 * Retrofit service. Each method maps to one path relative to the Retrofit base URL and returns an
 * RxJava3 stream that emits the parsed response. getOrderHistory and searchProduct return Single,
 * while every other method returns Observable. The methods share no state, so they can be called
 * in any order.
 */
package app.ecommerce.api

import com.alsatix.doctime.ecommerce.model.ModelAddCartReq
import com.alsatix.doctime.ecommerce.model.ModelAddCartRes
import com.alsatix.doctime.ecommerce.model.ModelCartRes
import com.alsatix.doctime.ecommerce.model.ModelCartUpdate
import com.alsatix.doctime.ecommerce.model.ModelOrderHistoryResponse
import com.alsatix.doctime.ecommerce.model.ModelProductByCateIdReq
import com.alsatix.doctime.ecommerce.model.ModelProductByCateIdResponse
import com.alsatix.doctime.ecommerce.model.ModelRemoveCart
import com.alsatix.doctime.ecommerce.model.ModelRemoveCartRes
import com.alsatix.doctime.ecommerce.model.ModelSearchProductRes
import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse
import com.alsatix.doctime.ecommerce.model.ModelSingleProductRes
import com.alsatix.doctime.ecommerce.model.ModelUpdateCartRes
import com.alsatix.doctime.models.ModelBannerListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import search.SearchRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CartApi {
    @POST("store/cart-items")
    fun addCart(@Body modelAddCartReq: ModelAddCartReq): Observable<ModelAddCartRes>

    /**
     * The placement query value picks which group of banners the server returns.
     */
    @GET("banners")
    fun getAllBanner(@Query("placement") search: String): Observable<ModelBannerListResponse>

    @GET("store/cart-items")
    fun getCartItems(): Observable<ModelCartRes>

    /**
     * Retrofit leaves a null query argument out of the URL, so a null pageNo sends no page
     * parameter.
     */
    @GET("store/orders")
    fun getOrderHistory(
        @Query("page") pageNo: Int?, @Query("customer_ref") customerRef: String
    ): Single<ModelOrderHistoryResponse>

    /**
     * This uses the same endpoint and request body as searchProduct below, but returns an
     * Observable instead of a Single.
     */
    @POST("store/search")
    fun getProductsByPopularity(@Body modelSearchReq: SearchRequest): Observable<ModelSearchProductRes>

    @GET("store/categories")
    fun getShopByInterest(): Observable<ModelShopByInterestResponse>

    /**
     * Although the argument is called customerRef, it fills the product_ref path segment.
     */
    @GET("store/products/{product_ref}")
    fun getSingleProductDetails(@Path("product_ref") customerRef: String): Observable<ModelSingleProductRes>

    @POST("store/multi-category-product-lists")
    fun productByCateId(@Body modelProductByCateIdReq: ModelProductByCateIdReq): Observable<ModelProductByCateIdResponse>

    /**
     * Removal is sent as a POST to the item's path, while updateCartItem sends a PUT to that same
     * path.
     */
    @POST("store/cart-items/{cart_ref}")
    fun removeCartItem(
        @Path("cart_ref") cartRef: String, @Body modelRemoveCartReq: ModelRemoveCart
    ): Observable<ModelRemoveCartRes>

    @POST("store/search")
    fun searchProduct(@Body modelSearchReq: SearchRequest): Single<ModelSearchProductRes>

    @PUT("store/cart-items/{cart_ref}")
    fun updateCartItem(
        @Path("cart_ref") cartRef: String, @Body modelCartUpdate: ModelCartUpdate
    ): Observable<ModelUpdateCartRes>
}
