/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives one
 * PowerSuspendedCheckResult object through onPowerCheckLoaded when loading completes.
 */
package com.cytavel.android.bos.moped.command.inter.business.monitor;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.PowerSuspendedCheckResult;

public interface PowerCheckCommand extends MustLoginApiCommand {
    interface PowerCheckListener extends MustLoginApiCallback {
        void onPowerCheckLoaded(PowerSuspendedCheckResult result);
    }
}
