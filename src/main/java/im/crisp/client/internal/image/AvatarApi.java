/*
 * Declares Retrofit GET endpoints that return raw avatar image bytes for an operator or a website,
 * each addressed by ID and pixel size, with a numeric timestamp sent as a query value.
 */
package im.crisp.client.internal.image;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AvatarApi {

    @GET("avatar/operator/{USER_ID}/{AVATAR_SIZE}/")
    Call<ResponseBody> getOperatorAvatar(@Path("USER_ID") String userId,
                                    @Path("AVATAR_SIZE") int size, @Query("") long timestamp);

    @GET("avatar/website/{WEBSITE_ID}/{AVATAR_SIZE}/")
    Call<ResponseBody> getWebsiteAvatar(@Path("WEBSITE_ID") String websiteId,
                                   @Path("AVATAR_SIZE") int size, @Query("") long timestamp);
}
