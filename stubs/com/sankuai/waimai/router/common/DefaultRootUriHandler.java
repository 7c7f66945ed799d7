// Small working replacement for WMRouter's DefaultRootUriHandler: the root handler with the page
// table handler in front of the path table handler for the app's scheme and host.
package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.core.RootUriHandler;

public class DefaultRootUriHandler extends RootUriHandler {
    private final PageAnnotationHandler mPageAnnotationHandler = new PageAnnotationHandler();
    private final UriAnnotationHandler mUriAnnotationHandler;

    public DefaultRootUriHandler(Context context, String defaultScheme, String defaultHost) {
        super(context);
        mUriAnnotationHandler = new UriAnnotationHandler(defaultScheme, defaultHost);
        addChildHandler(mPageAnnotationHandler, 300);
        addChildHandler(mUriAnnotationHandler, 200);
    }

    @Override
    protected void onLazyInit() {
        mPageAnnotationHandler.lazyInit();
        mUriAnnotationHandler.lazyInit();
    }
}
