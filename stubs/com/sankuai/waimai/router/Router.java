// Small working replacement for WMRouter's Router: holds the root handler that requests are
// started on, and finds services through the ServiceLoader.
package com.sankuai.waimai.router;

import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.List;

public class Router {
    private static RootUriHandler sRootHandler;

    private Router() {
    }

    public static void init(RootUriHandler rootUriHandler) {
        if (sRootHandler != null) {
            Debugger.fatal("Router.init is called again");
        }
        sRootHandler = rootUriHandler;
    }

    public static void startUri(UriRequest request) {
        if (sRootHandler == null) {
            Debugger.fatal("Router.init is not called");
            if (request.getOnCompleteListener() != null) {
                request.getOnCompleteListener().onError(request, UriResult.CODE_ERROR);
            }
            return;
        }
        sRootHandler.startUri(request);
    }

    public static <I, T extends I> T getService(Class<I> clazz, String key) {
        return ServiceLoader.load(clazz).get(key);
    }

    public static <I, T extends I> List<T> getAllServices(Class<I> clazz) {
        return ServiceLoader.load(clazz).getAll();
    }
}
