/*
 * Declares the city-list command as a must-login API command, with a callback that adds
 * onCityListLoaded for delivering the loaded city lists.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.command.api;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.cityselecter.model.GetOperateCityListResult;

public interface GetOperateCityListApi extends MustLoginApiCommand {
    interface OperateCityListCallback extends MustLoginApiCallback {
        void onCityListLoaded(GetOperateCityListResult result);
    }
}
