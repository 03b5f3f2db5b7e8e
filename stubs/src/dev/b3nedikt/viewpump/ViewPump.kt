// Stand-in for the ViewPump library (not served): keeps the registered interceptors (the stand-in delegate inflates views without running them).
package dev.b3nedikt.viewpump

object ViewPump {
    var interceptors: List<Interceptor> = emptyList()
        private set

    @JvmStatic
    fun init(vararg interceptors: Interceptor) {
        this.interceptors = interceptors.toList()
    }
}
