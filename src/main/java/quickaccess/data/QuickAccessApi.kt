/*
 * Declares the quick-access Retrofit endpoints. One is a GET for visits by coordinates and visit
 * count. The other is a form-encoded POST that adds investigations to the diagnostic cart. Both
 * return flows of ApiResponse.
 */
package quickaccess.data

import app.network.response.ApiResponse
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.ResponseQuickAccessVisit
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuickAccessApi {

    /**
     * The query key is spelled lattitude. It must match exactly the key the server reads.
     */
    @GET("quick-access/visits")
    fun fetchQuickAccessVisit(
        @Query("lattitude") lattitude: Double,
        @Query("longitude") longitude: Double,
        @Query("number_of_visits") numberOfVisit: String
    ): Flow<ApiResponse<ResponseQuickAccessVisit>>

    /**
     * FormUrlEncoded is required for Field parameters. Each array element is sent as its own
     * investigation_refs[] pair, so two refs produce two pairs.
     */
    @FormUrlEncoded
    @POST("diagnostic-partner/carts")
    fun addToCart(@Field("investigation_refs[]") investigationRefs: Array<String>)
            : Flow<ApiResponse<ModelDiagnosticCartItemsResponse>>

}
