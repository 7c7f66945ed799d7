/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives one
 * CityAreaDataResult object through onCityAreaLoaded once the data arrives.
 */
package com.cytavel.android.bos.moped.command.inter.business.area;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.CityAreaDataResult;

public interface CityAreaCommand extends MustLoginApiCommand {
    interface CityAreaListener extends MustLoginApiCallback {
        void onCityAreaLoaded(CityAreaDataResult cityArea);
    }
}
