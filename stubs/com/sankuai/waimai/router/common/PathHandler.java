// Small working replacement for WMRouter's PathHandler: hands a request to the handler registered
// for its URI path ("/" added in front of a path that lacks it).
package com.sankuai.waimai.router.common;

import com.sankuai.waimai.router.activity.ActivityClassNameHandler;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.HashMap;
import java.util.Map;

public class PathHandler extends UriHandler {
    private final Map<String, UriHandler> mMap = new HashMap<>();

    /** Registers an activity class name (or a UriHandler) for the path; a later one replaces an earlier. */
    public void register(String path, Object target, UriInterceptor... interceptors) {
        UriHandler handler = target instanceof String ? new ActivityClassNameHandler((String) target) : (UriHandler) target;
        for (UriInterceptor interceptor : interceptors) {
            handler.addInterceptor(interceptor);
        }
        UriHandler previous = mMap.put(withSlash(path), handler);
        if (previous != null) {
            Debugger.fatal("path " + path + " is registered twice: " + previous + ", " + handler);
        }
    }

    private static String withSlash(String path) {
        return path == null || path.startsWith("/") ? String.valueOf(path) : "/" + path;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return mMap.containsKey(withSlash(request.getUri().getPath()));
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        mMap.get(withSlash(request.getUri().getPath())).handle(request, callback);
    }
}
