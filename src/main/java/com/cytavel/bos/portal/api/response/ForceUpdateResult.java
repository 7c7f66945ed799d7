/*
 * Plain bean with a download URL and a forced-update flag, read and written through its accessors.
 */
package com.cytavel.bos.portal.api.response;

import android.support.annotation.Keep;

/**
 * 强制更新返回信息
 */
@Keep
public class ForceUpdateResult {

    /**
     * The fields are package-private, so outside this package only the accessors reach them.
     */
    String url;
    boolean forceUpdate;

    public String getUrl() {
        return url;
    }
    public boolean isForceUpdate() {
        return forceUpdate;
    }
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
