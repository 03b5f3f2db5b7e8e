/*
 * Success form of ApiResponse that wraps a body, which may be null. equals, hashCode and toString
 * depend only on that body.
 */
package app.network.response;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    public final T body;

    public ApiSuccessResponse(T body) {
        super(null);
        this.body = body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSuccessResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, ((ApiSuccessResponse) obj).body)) {
            return false;
        }
        return true;
    }

    public final T getBody() {
        return this.body;
    }

    @Override
    public int hashCode() {
        // A null body hashes to 0, matching equals, which treats any two null-body successes as
        // equal.
        T value = this.body;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ApiSuccessResponse(body=" + this.body + ")";
    }
}
