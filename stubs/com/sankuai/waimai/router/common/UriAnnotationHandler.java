// Small working replacement for WMRouter's UriAnnotationHandler: keeps a PathHandler per scheme and
// host, filled on first use by every generated IUriAnnotationInit table that the ServiceLoader
// knows; an empty scheme or host in a table stands for the app's own.
package com.sankuai.waimai.router.common;

import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.HashMap;
import java.util.Map;

public class UriAnnotationHandler extends UriHandler {
    private final String mDefaultScheme;
    private final String mDefaultHost;
    private final Map<String, PathHandler> mMap = new HashMap<>();
    private boolean mInitialized;

    public UriAnnotationHandler(String defaultScheme, String defaultHost) {
        mDefaultScheme = defaultScheme == null ? "" : defaultScheme;
        mDefaultHost = defaultHost == null ? "" : defaultHost;
    }

    public void register(String scheme, String host, String path, Object handler, boolean exported,
                         UriInterceptor... interceptors) {
        scheme = scheme == null || scheme.isEmpty() ? mDefaultScheme : scheme;
        host = host == null || host.isEmpty() ? mDefaultHost : host;
        String schemeHost = (scheme + "://" + host).toLowerCase();
        PathHandler pathHandler = mMap.get(schemeHost);
        if (pathHandler == null) {
            pathHandler = new PathHandler();
            mMap.put(schemeHost, pathHandler);
        }
        pathHandler.register(path, handler, interceptors);
    }

    public synchronized void lazyInit() {
        if (!mInitialized) {
            mInitialized = true;
            for (IUriAnnotationInit init : ServiceLoader.load(IUriAnnotationInit.class).getAll()) {
                init.init(this);
            }
        }
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        lazyInit();
        return mMap.containsKey(request.schemeHost());
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        mMap.get(request.schemeHost()).handle(request, callback);
    }
}
