/*
 * Declares the unusual-list command as a login-gated API whose listener also receives the list
 * response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.command.api;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertUnusualListResponse;
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi;

public interface UnusualListApi extends MustLoginApi {
    /**
     * Adds onResponse to the login listener; UnusualListCommand calls it on both success and
     * failure.
     */
    interface ResponseCallback extends MustLoginApiListener {
        void onResponse(MopedBatteryAssertUnusualListResponse response);
    }



}
