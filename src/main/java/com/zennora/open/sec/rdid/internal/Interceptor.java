/*
 * One link of the udid lookup chain. It either answers or calls proceed to defer to the next link.
 */
package com.zennora.open.sec.rdid.internal;

public interface Interceptor {

    Response intercept(Chain chain);

    interface Chain {
        Response proceed();
    }
}
