/*
 * Declares a login-required command for operating cities, with two listener methods besides the
 * inherited Callback ones.
 */
package com.cytavel.bos.basic.api.command;

import com.cytavel.bos.basic.api.base.MustLoginApiCommand;
import com.cytavel.bos.basic.api.response.GetOperateCityListResult;

public interface OperateCityListCommand extends MustLoginApiCommand {

    interface OperateCityListListener extends MustLoginApiCommand.Callback {

        /**
         * Takes no arguments, so the no-cities case passes no GetOperateCityListResult, unlike
         * onCitiesLoaded.
         */
        void onNoCities();

        /**
         * 城市列表返回
         */
        void onCitiesLoaded(GetOperateCityListResult result);
    }
}
