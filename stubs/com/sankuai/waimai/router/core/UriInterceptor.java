// Stand-in for WMRouter's UriInterceptor: sees a request before its handler does, and lets it on
// (callback.onNext) or ends it (callback.onComplete).
package com.sankuai.waimai.router.core;

public interface UriInterceptor {
    void intercept(UriRequest request, UriCallback callback);
}
