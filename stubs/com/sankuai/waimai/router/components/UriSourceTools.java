// Small working replacement for WMRouter's UriSourceTools: marks a started intent as coming from
// inside the app.
package com.sankuai.waimai.router.components;

import android.content.Intent;

import com.sankuai.waimai.router.core.UriRequest;

public class UriSourceTools {
    public static final String INTENT_KEY_URI_FROM = "com.sankuai.waimai.router.from";
    public static final int FROM_INTERNAL = 2;

    private UriSourceTools() {
    }

    public static void setIntentSource(Intent intent, UriRequest request) {
        Integer from = request.getField(Integer.class, INTENT_KEY_URI_FROM);
        intent.putExtra(INTENT_KEY_URI_FROM, from == null ? FROM_INTERNAL : from);
    }
}
