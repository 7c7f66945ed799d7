// Stand-in for WMRouter's UriCallback: a handler either passes a request on (onNext) or ends it
// with a result code (onComplete).
package com.sankuai.waimai.router.core;

public interface UriCallback {
    void onNext();

    void onComplete(int resultCode);
}
