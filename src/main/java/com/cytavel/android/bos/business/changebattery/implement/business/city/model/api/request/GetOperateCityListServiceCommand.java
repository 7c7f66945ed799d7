/*
 * Login-required API command that fetches the operating city list. Its Callback receives the
 * parsed GetOperateCityListResult on success.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.request;

import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.GetOperateCityListResult;
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi;

public interface GetOperateCityListServiceCommand extends MustLoginApi {

    interface Callback extends MustLoginApi.MustLoginApiListener {
        void onGetOperateCityListServiceSuccess(GetOperateCityListResult result);
    }
}
