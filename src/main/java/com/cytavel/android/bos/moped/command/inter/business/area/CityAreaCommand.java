package com.cytavel.android.bos.moped.command.inter.business.area;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;
import com.cytavel.android.bos.moped.model.api.response.apiresult.CityAreaDataResult;

/**
 * The listener receives one CityAreaDataResult; other callbacks come from MustLoginApiCallback.
 */
public interface CityAreaCommand extends MustLoginApiCommand2 {
    interface CityAreaListener extends MustLoginApiCallback {
        void onCityAreaLoaded(CityAreaDataResult cityArea);
    }
}
