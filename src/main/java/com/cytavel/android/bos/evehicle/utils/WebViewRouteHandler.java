/*
 * Sends the Flutter "app/webView" route to the native web page screen, passing on its url and
 * title parameters; one lazily created instance is registered for that path.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.content.Context;

import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class WebViewRouteHandler implements RouteHandler {

    /**
     * Holder-class initialization runs once, on first access, which gives one shared instance.
     */
    private static class SingletonHolder {
        private static final WebViewRouteHandler INSTANCE;

        static {
            AppMethodBeat.i(129283);
            INSTANCE = new WebViewRouteHandler();
            AppMethodBeat.o(129283);
        }
    }

    private WebViewRouteHandler() {
    }

    public static final WebViewRouteHandler getInstance() {
        AppMethodBeat.i(129284);
        WebViewRouteHandler handler = SingletonHolder.INSTANCE;
        AppMethodBeat.o(129284);
        return handler;
    }

    @Override
    public boolean handle(@NotNull Context context, @NotNull URL URL, int i) {
        AppMethodBeat.i(129285);
        Map params = URL.getParams();
        String url = URL.getHost();
        switch (url) {
            // The case string has no leading slash, while the native target "/app/webPage" has
            // one; url or title is null if the route leaves it out.
            case "app/webView":
                HelloRouter.buildRequest(context, "/app/webPage")
                        .putExtra("url", (String) params.get("url"))
                        .putExtra("title", (String) params.get("title"))
                        .start();
                break;
            default:
                break;
        }
        AppMethodBeat.o(129285);
        // Returns false whether or not a page was started.
        return false;
    }
}
