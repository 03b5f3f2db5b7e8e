package app.network

open class Resource<out T>(val status: Status, open val data: T?, val message: String?) {
    /** The HTTP status code of a failed call, where the maker of this Resource knows it. */
    var statusCode: Int? = null

    enum class Status {
        SUCCESS, ERROR, LOADING, NETWORK_ERROR,SESSION_EXPIRED
        , NOTHING, FAILED, FAILURE, NETWORK, EMPTY, TOKEN_EXPIRED, VALIDATION_ERROR, NO_INTERNET, API_ERROR,
        UN_PROCESSABLE_PRICE, STOP_LOADING, LOGIN, WARNING, SESSION_LOG_OUT, INTERNET_ERROR, INTERNET_UNAVAILABLE,
        EXCEPTION_AUTH, POLICY_HOLDER, NOMINEE, DEPENDANT, DEPENDENT_NOMINEE, NO_LOGIN, NO_SUBSCRIPTION, INTERNET_CONNECTION, CONNECTION_TIME_OUT
    }

    /**
     * The sealed form's cases. The factories below build them, so `is Resource.Success` and
     * `status == Status.SUCCESS` agree for every Resource they make.
     */
    class Success<out T>(data: T, message: String? = null) : Resource<T>(Status.SUCCESS, data, message) {
        // Read through the base's field: a second field named data would break Gson's logging of a Success.
        @Suppress("UNCHECKED_CAST")
        override val data: T get() = super.data as T
    }

    /** error is the model the failed call returned (the same object as data). */
    class Error<out T>(data: T?, message: String?) : Resource<T>(Status.ERROR, data, message) {
        val error: T? get() = data
    }

    /** A call that ended in an exception; its status is ERROR so status-based callers treat it as one. */
    class Failure(val exception: Exception) : Resource<Nothing>(Status.ERROR, null, exception.message)

    object Loading : Resource<Nothing>(Status.LOADING, null, null)

    companion object {
        fun <T> success(data: T?, message: String?): Resource<T> {
            @Suppress("UNCHECKED_CAST")
            return Success(data as T, message)
        }

        /**
         * Unlike success, data here is typed T, so a value must be passed unless T itself is
         * nullable.
         */
        fun <T> error(data: T, message: String?): Resource<T> {
            return Error(data, message)
        }

        /** An error caused by an exception; data is null and message is the exception's. */
        fun <T> error(exception: Exception): Resource<T> {
            return Failure(exception)
        }

        fun <T> loading(): Resource<T> {
            return Loading
        }

        /**
         * Carries only the message; data is always null.
         */
        fun <T> networkError(msg: String): Resource<T> {
            return Resource(Status.NETWORK_ERROR, null, msg)
        }
    }
}
