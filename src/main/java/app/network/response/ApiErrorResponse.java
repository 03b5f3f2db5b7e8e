/*
 * Error form of ApiResponse, with a required message, an optional error payload and an optional
 * status code. equals, hashCode and toString all use these three fields, so two errors with equal
 * fields are equal.
 */
package app.network.response;

import kotlin.jvm.internal.Intrinsics;


public final class ApiErrorResponse<T> extends ApiResponse<T> {

    public final String errorData;

    public final String errorMessage;

    public final Integer statusCode;

    /**
     * errorMessage must be non-null, or checkNotNullParameter throws; errorData and statusCode may
     * be null.
     */
    public ApiErrorResponse(String errorMessage, String errorData, Integer statusCode) {
        super(null);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
        this.errorData = errorData;
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApiErrorResponse(errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", errorData=");
        builder.append(this.errorData);
        builder.append(", statusCode=");
        return builder.append(this.statusCode).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorResponse)) {
            return false;
        }
        ApiErrorResponse apiErrorResponse = (ApiErrorResponse) obj;
        // areEqual is null-safe, so two null errorData or statusCode values compare equal.
        if (!Intrinsics.areEqual(this.errorMessage, apiErrorResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorData, apiErrorResponse.errorData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusCode, apiErrorResponse.statusCode)) {
            return false;
        }
        return true;
    }

    public final String getErrorData() {
        return this.errorData;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    @Override
    public int hashCode() {
        // Works out to 961 * message hash + 31 * data hash + status hash, with null counted as 0;
        // with no data and status 404 it is 961 * message hash + 404.
        int messageHash = this.errorMessage.hashCode() * 31;
        String errorData = this.errorData;
        int statusHash = 0;
        int hashCode = (messageHash + (errorData == null ? 0 : errorData.hashCode())) * 31;
        Integer statusCode = this.statusCode;
        if (statusCode != null) {
            statusHash = statusCode.hashCode();
        }
        return hashCode + statusHash;
    }
}
