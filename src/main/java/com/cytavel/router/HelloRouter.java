/*
 * Static router helpers. A path is turned into a URI using the scheme and host from
 * RouterManager's settings, wrapped in a RouteRequest and started. Services are looked up through
 * ServiceLoader.
 */
package com.cytavel.router;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.cytavel.router2.RouterManager;
import com.cytavel.router2.RouterSettings;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.List;

public class HelloRouter {
    private static Uri buildUri(String path) {

        String scheme = "";
        String host = "";
        RouterSettings settings = RouterManager.INSTANCE.getConfig().getSettings();
        // When settings are null, the defaults above are kept and only the path comes from the
        // caller.
        if (null != settings){
            scheme = settings.getScheme();
            host = settings.getHost();
        }
        return new Uri.Builder()
                .scheme(scheme)
                .authority(host)
                .path(path).build();
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Nullable
    public static <I> I getService(Class<I> serviceClass) {
        // Returns the first registered implementation, or null when none is registered.
        List<I> list = ServiceLoader.load(serviceClass).getAll();
        list.size();
        return list.isEmpty() ? null : list.get(0);
    }

    public static void navigate(Context context, String path) {
        buildRequest(context, path).start();
    }

    /**
     * Returns the request without starting it, so callers can add flags and extras before calling
     * start, open or navigate.
     */
    public static RouteRequest buildRequest(Context context, String path) {
        return new RouteRequest(context, buildUri(path));
    }
}
