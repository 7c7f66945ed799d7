/*
 * Declares the hook that starts an already built Intent for a UriRequest.
 */
package com.sankuai.waimai.router.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.core.UriRequest;

/**
 * 启动Intent的辅助
 */
public interface StartActivityAction {
    /**
     * Both exceptions are unchecked; the throws clause tells implementers they may let them
     * escape.
     */
    boolean startActivity(@NonNull UriRequest req, @NonNull Intent intent)
            throws ActivityNotFoundException, SecurityException;
}
