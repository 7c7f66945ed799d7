package com.sankuai.waimai.router.a;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.core.h;

/**
 * 启动Intent的辅助
 */
public interface d_2 {
    /**
     * Implementations may throw when no Activity matches or the launch is denied.
     */
    boolean a(@NonNull h req, @NonNull Intent intent)
            throws ActivityNotFoundException, SecurityException;
}
