package network

import app.network.response.ApiErrorResponse
import app.network.response.ApiResponse
import app.network.response.ApiSuccessResponse
import app.network.response.EmptyApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.awaitResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a service method return Flow<ApiResponse<T>>: each collection runs the call once and emits
 * ApiSuccessResponse with the body, EmptyApiResponse for a 204 or an empty body, or
 * ApiErrorResponse with the server's "message", the raw error body and the status code. A call
 * that fails before any response (no connection, timeout) gives ApiErrorResponse without a code.
 */
class NetworkCallAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Flow<ApiResponse<T>>> {

    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<T>): Flow<ApiResponse<T>> = flow {
        val response = try {
            call.clone().awaitResponse()
        } catch (e: Exception) {
            emit(ApiErrorResponse(e.message ?: "Unknown error", null, null))
            return@flow
        }
        val body = response.body()
        if (response.isSuccessful) {
            emit(if (body == null || response.code() == 204) EmptyApiResponse() else ApiSuccessResponse(body))
        } else {
            val errorData = response.errorBody()?.string()
            val message = try {
                JSONObject(errorData ?: "").optString("message").ifEmpty { response.message() }
            } catch (e: Exception) {
                response.message()
            }
            emit(ApiErrorResponse(message.ifEmpty { "Unknown error" }, errorData, response.code()))
        }
    }

    class Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
            val responseType = getParameterUpperBound(0, returnType)
            if (getRawType(responseType) != ApiResponse::class.java || responseType !is ParameterizedType) return null
            return NetworkCallAdapter<Any>(getParameterUpperBound(0, responseType))
        }

        companion object {
            fun create(): Factory = Factory()
        }
    }
}
