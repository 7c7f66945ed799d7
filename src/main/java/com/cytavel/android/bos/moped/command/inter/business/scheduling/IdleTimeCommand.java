/*
 * Declares a command type whose callback adds one method receiving an
 * ElectricBikeScheduleGetIdleTimeResult, on top of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.scheduling;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeScheduleGetIdleTimeResult;

public interface IdleTimeCommand extends MustLoginApiCommand {

    interface IdleTimeCallback extends MustLoginApiCallback {

        void onIdleTimeLoaded(ElectricBikeScheduleGetIdleTimeResult result);
    }
}
