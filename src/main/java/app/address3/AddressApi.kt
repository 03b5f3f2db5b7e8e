/*
 * Declares the Retrofit endpoints for listing, adding, updating and deleting a user's saved
 * addresses. Each method returns an RxJava Observable of the parsed response body.
 */
package app.address3

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.address.ModelAddressResponse
import com.alsatix.doctime.models.address.ModelAddressesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Observable

interface AddressApi {

  @GET("users/address")
  fun getAllAddress(): Observable<ModelAddressesResponse>

  @POST("users/address")
  fun addAddress(@Body modelAddress: ModelAddress): Observable<ModelAddressResponse>

  /**
   * Update also uses POST. It differs from add only in that the address id is placed in the path.
   */
  @POST("users/{id}/address")
  fun updateAddress(
    @Path("id") addressId: Int,
    @Body modelAddress: ModelAddress
  ): Observable<ModelAddressResponse>

  /**
   * Delete returns only the generic BaseModel, not an address body.
   */
  @DELETE("users/{address_id}/address")
  fun deleteAddress(@Path("address_id") addressId: Int): Observable<BaseModel>
}
