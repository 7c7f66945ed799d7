/*
 * Declares a login-requiring API command whose listener receives an ElectricParkPointResult
 * through onResult, in addition to the callbacks inherited from MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.map.command;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricParkPointResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface ElectricParkPointCommand extends MustLoginApiCommand {
    interface ElectricParkPointListener extends MustLoginApiCallback {
        void onResult(ElectricParkPointResult electricParkPointResult);
    }
}
