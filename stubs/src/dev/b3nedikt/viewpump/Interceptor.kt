// Stand-in for the ViewPump library (not served): a step that may create or change an inflated view.
package dev.b3nedikt.viewpump

interface Interceptor {
    fun intercept(chain: Chain): InflateResult

    interface Chain {
        fun request(): InflateRequest

        fun proceed(request: InflateRequest): InflateResult
    }
}
