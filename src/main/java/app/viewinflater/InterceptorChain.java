package app.viewinflater;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each link is immutable, and proceed creates the next link instead of advancing an index.
 */
public final class InterceptorChain implements dev.b3nedikt.viewpump.Interceptor.Chain {
    public final List<dev.b3nedikt.viewpump.Interceptor> interceptors;
    public final int index;
    public final dev.b3nedikt.viewpump.InflateRequest request;

    public InterceptorChain(List<? extends dev.b3nedikt.viewpump.Interceptor> list, int index, dev.b3nedikt.viewpump.InflateRequest inflateRequest) {
        Intrinsics.checkNotNullParameter(list, "interceptors");
        Intrinsics.checkNotNullParameter(inflateRequest, "request");
        this.interceptors = (List<dev.b3nedikt.viewpump.Interceptor>) list;
        this.index = index;
        this.request = inflateRequest;
    }

    @Override
    public dev.b3nedikt.viewpump.InflateRequest request() {
        return this.request;
    }

    @Override
    public dev.b3nedikt.viewpump.InflateResult proceed(dev.b3nedikt.viewpump.InflateRequest inflateRequest) {
        Intrinsics.checkNotNullParameter(inflateRequest, "request");
        // Past the last interceptor, the fallback creator builds the view. For example, with 2
        // interceptors, indexes 0 and 1 call interceptors and index 2 builds the fallback.
        if (this.index == this.interceptors.size()) {
            return new dev.b3nedikt.viewpump.InflateResult(inflateRequest.getFallbackViewCreator().invoke(), inflateRequest.getName(), inflateRequest.getContext(), inflateRequest.getAttrs());
        }
        // Passing index + 1 makes each interceptor run at most once per chain. An interceptor may
        // pass a changed request onward.
        InterceptorChain interceptorChain = new InterceptorChain(this.interceptors, this.index + 1, inflateRequest);
        return this.interceptors.get(this.index).intercept(interceptorChain);
    }
}
