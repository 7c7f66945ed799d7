/*
 * Root URI handler for a given scheme and host; the package-private constructor limits creation to
 * router2.
 */
package com.cytavel.router2;

import android.content.Context;

import com.sankuai.waimai.router.common.DefaultRootUriHandler;

public class AppRootUriHandler extends DefaultRootUriHandler {
    AppRootUriHandler(Context context, String scheme, String host) {
        super(context, scheme, host);
    }
}
