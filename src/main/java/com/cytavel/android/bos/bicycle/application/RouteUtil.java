package com.cytavel.android.bos.bicycle.application;

import android.content.Intent;
import android.net.Uri;

import com.cytavel.router2.RouterManager;
import com.cytavel.router2.RouterSettings;

/**
 * Intents for the router's paths, under the scheme and host the router was started with (as
 * HelloRouter builds its URIs).
 */
public final class RouteUtil {

    private RouteUtil() {
    }

    /** A view Intent for the path; with no router settings it carries the path alone. */
    public static Intent createIntent(String path) {
        String scheme = "";
        String host = "";
        RouterSettings settings = RouterManager.INSTANCE.getConfig().getSettings();
        if (settings != null) {
            scheme = settings.getScheme();
            host = settings.getHost();
        }
        return new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme(scheme).authority(host).path(path).build());
    }
}
