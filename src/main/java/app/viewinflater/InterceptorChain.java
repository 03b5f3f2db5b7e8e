package app.viewinflater;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each link is immutable, and proceed creates the next link instead of advancing an index.
 */
public final class InterceptorChain implements zs.c_2.a_2 {
    public final List<zs.c_2> interceptors;
    public final int index;
    public final zs.a_2 request;

    public InterceptorChain(List<? extends zs.c_2> list, int index, zs.a_2 inflateRequest) {
        Intrinsics.checkNotNullParameter(list, "interceptors");
        Intrinsics.checkNotNullParameter(inflateRequest, "request");
        this.interceptors = (List<zs.c_2>) list;
        this.index = index;
        this.request = inflateRequest;
    }

    @Override
    public zs.a_2 request() {
        return this.request;
    }

    @Override
    public zs.b_2 proceed(zs.a_2 inflateRequest) {
        Intrinsics.checkNotNullParameter(inflateRequest, "request");
        // Past the last interceptor, the fallback creator builds the view. For example, with 2
        // interceptors, indexes 0 and 1 call interceptors and index 2 builds the fallback.
        if (this.index == this.interceptors.size()) {
            return new zs.b_2((View) inflateRequest.getFallbackViewCreator().invoke(), inflateRequest.getName(), inflateRequest.getContext(), inflateRequest.getAttrs());
        }
        // Passing index + 1 makes each interceptor run at most once per chain. An interceptor may
        // pass a changed request onward.
        InterceptorChain interceptorChain = new InterceptorChain(this.interceptors, this.index + 1, inflateRequest);
        return this.interceptors.get(this.index).intercept(interceptorChain);
    }
}
