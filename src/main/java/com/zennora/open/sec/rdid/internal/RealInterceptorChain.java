/*
 * Walks the interceptor list by position. proceed runs the interceptor at index and hands it a
 * fresh chain at index + 1.
 */
package com.zennora.open.sec.rdid.internal;

import java.util.List;

public class RealInterceptorChain implements Interceptor.Chain {
    public final List interceptors;
    public final int index;

    public RealInterceptorChain(List interceptors, int index) {
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override
    public Response proceed() {
        // Past the last interceptor the chain yields null. For example, with three interceptors,
        // index 3 returns null.
        if (index >= interceptors.size()) {
            return null;
        }
        RealInterceptorChain nextInterceptor = new RealInterceptorChain(interceptors, index + 1);
        return ((Interceptor) interceptors.get(index)).intercept(nextInterceptor);
    }
}
