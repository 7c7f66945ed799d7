/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives one
 * GetOnWorkTimeResult, from the motion trail response package, when loaded.
 */
package com.cytavel.android.bos.moped.command.inter.business.motiontrail;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.motiontrail.GetOnWorkTimeResult;

public interface WorkTimeCommand extends MustLoginApiCommand {
    interface WorkTimeListener extends MustLoginApiCallback {
        void onWorkTimeLoaded(GetOnWorkTimeResult result);
    }
}
