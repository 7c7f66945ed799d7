// Small working replacement for WMRouter's PageAnnotationHandler: the paths of the generated
// IPageAnnotationInit tables, reached through URIs of the form wm_router://page/<path>.
package com.sankuai.waimai.router.common;

import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.service.ServiceLoader;

public class PageAnnotationHandler extends UriHandler {
    public static final String SCHEME_HOST = "wm_router://page";

    private final PathHandler mPathHandler = new PathHandler();
    private boolean mInitialized;

    public void register(String path, Object handler, UriInterceptor... interceptors) {
        mPathHandler.register(path, handler, interceptors);
    }

    public synchronized void lazyInit() {
        if (!mInitialized) {
            mInitialized = true;
            for (IPageAnnotationInit init : ServiceLoader.load(IPageAnnotationInit.class).getAll()) {
                init.init(this);
            }
        }
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return SCHEME_HOST.equals(request.schemeHost());
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        lazyInit();
        mPathHandler.handle(request, callback);
    }
}
