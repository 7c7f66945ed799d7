/*
 * Declares a login-required command whose listener is handed the start-of-work time, wrapped in a
 * GetOnWorkTimeResult, through onWorkTime.
 */
package com.cytavel.bos.basic.api.command;

import com.cytavel.bos.basic.api.base.MustLoginApiCommand;
import com.cytavel.bos.basic.api.response.GetOnWorkTimeResult;

public interface GetOnWorkTimeCommand extends MustLoginApiCommand {

    interface GetOnWorkTimeListener extends MustLoginApiCommand.Callback {

        /**
         * 上班时间
         */
        void onWorkTime(GetOnWorkTimeResult result);
    }
}
