// Stand-in for WMRouter's OnCompleteListener: told whether a request was handled.
package com.sankuai.waimai.router.core;

public interface OnCompleteListener {
    void onSuccess(UriRequest request);

    void onError(UriRequest request, int resultCode);
}
