package app.network.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a Retrofit call that returns Flow<ApiResponse<T>> emits: ApiSuccessResponse with the parsed
 * body, EmptyApiResponse for a 204 or an empty body, or ApiErrorResponse with the message, the raw
 * error body and the HTTP status code. The subclasses in this package are the only cases.
 */
public abstract class ApiResponse<T> {

    public ApiResponse(DefaultConstructorMarker marker) {
    }
}
