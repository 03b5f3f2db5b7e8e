package app.network

class Resource<T>(val status: Status, val data: T?, val message: String?) {
    enum class Status {
        SUCCESS, ERROR, LOADING, NETWORK_ERROR,SESSION_EXPIRED
        , NOTHING, FAILED, FAILURE, NETWORK, EMPTY, TOKEN_EXPIRED, VALIDATION_ERROR, NO_INTERNET, API_ERROR,
        UN_PROCESSABLE_PRICE, STOP_LOADING, LOGIN, WARNING, SESSION_LOG_OUT, INTERNET_ERROR, INTERNET_UNAVAILABLE,
        EXCEPTION_AUTH, POLICY_HOLDER, NOMINEE, DEPENDANT, DEPENDENT_NOMINEE, NO_LOGIN, NO_SUBSCRIPTION
    }

    companion object {
        fun <T> success(data: T?, message: String?): Resource<T> {
            return Resource(Status.SUCCESS, data, message)
        }

        /**
         * Unlike success, data here is typed T, so a value must be passed unless T itself is
         * nullable.
         */
        fun <T> error(data: T, message: String?): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }

        /**
         * Carries only the message; data is always null.
         */
        fun <T> networkError(msg: String): Resource<T> {
            return Resource(Status.NETWORK_ERROR, null, msg)
        }
    }
}
