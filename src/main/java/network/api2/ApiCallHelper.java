package network.api2;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.network2.AppConstants;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.google.gson.internal.LinkedTreeMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * call() stores its callbacks and retry counter in static fields; each request's results are
 * delivered to the callbacks passed with that request.
 */
public final class ApiCallHelper {

    public static CompletionCallback completionCallback;
    public static ErrorCallback errorCallback;
    public static int retryCount = 1;

    public interface CompletionCallback {
        void completed(LinkedTreeMap<?, ?> response);
    }

    public interface ErrorCallback {
        void error(ResponseBody errorResponseBody, String message);
    }

    public static void call(Call<Object> apiCall,
                            CompletionCallback callback,
                            ErrorCallback cb) {
        // Set before enqueue so the handlers are in place by the time any response or failure
        // arrives.
        completionCallback = callback;
        errorCallback = cb;
        retryCount = 1;
        apiCall.enqueue(new Callback<Object>() {

            private int attempts = 1;

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                // Retries once before reporting the failure
                if (attempts < 2) {
                    attempts++;
                    // A clone is needed because a Retrofit Call runs only once; this same callback
                    // then handles the retry's result.
                    call.clone().enqueue(this);
                } else {
                    Log.e("Q#_API_RES",
                            "GMFNetworking onFailure: " + t.getLocalizedMessage());
                    call.cancel();
                    // Once the retry has also failed, completion receives null; errorCallback is
                    // not used for network failures.
                    callback.completed(null);
                }
            }

            @Override
            public void onResponse(@NotNull final Call<Object> call,
                                   @NotNull Response<Object> response) {
                LinkedTreeMap apiResponse = null;

                // A list body is unwrapped to its first element.
                if(response.body() instanceof ArrayList){
                    ArrayList res = (ArrayList)response.body();
                    // An empty list holds no result; it is reported as a failed call is, with
                    // null, since there is no error body to pass on.
                    if (res.isEmpty()) {
                        callback.completed(null);
                        return;
                    }
                    apiResponse = (LinkedTreeMap)res.get(0);
                }else {
                    apiResponse = (LinkedTreeMap)response.body();
                }

                // Null means there is no usable body, for example an HTTP error status, where
                // Retrofit puts the payload in errorBody.
                if (apiResponse != null) {

                    Log.d("Q#_API_RES", apiResponse.toString());
                    callback.completed(apiResponse);
                } else {
                    Log.e("Q#_API_RES", response.toString());
                    cb.error(response.errorBody(), response.message());
                }
            }
        });
    }

    /** A call whose raw body the caller's own callback reads. */
    public static void call(Call<ResponseBody> apiCall, Callback<ResponseBody> callback) {
        apiCall.enqueue(callback);
    }

    public static Retrofit getClientMultipart(Context context) {
        // Configured but never added to the client
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel( HttpLoggingInterceptor.Level.BODY);

        // A new client is built on each call. Only the connect timeout is raised, to 150 s; read
        // and write keep OkHttp's defaults.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .addInterceptor(new AuthHeaderInterceptor(context))
                .connectTimeout(150, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Read but not used for the base URL
        boolean flag = AppConstants.flag;
        // The base URL ends in "/", which Retrofit requires so that relative paths such as
        // "patients/operating-profiles" resolve under "api/".
        retrofitBuilder
                .baseUrl(System.getProperty("doctime.api.url", "https://api.telehealth.example/api/"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(client);

        return retrofitBuilder.build();
    }
}
