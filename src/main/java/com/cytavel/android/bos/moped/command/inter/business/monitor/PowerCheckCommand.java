package com.cytavel.android.bos.moped.command.inter.business.monitor;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;
import com.cytavel.android.bos.moped.model.api.response.apiresult.PowerSuspendedCheckResult;

/**
 * The listener receives one PowerSuspendedCheckResult; other callbacks come from
 * MustLoginApiCallback.
 */
public interface PowerCheckCommand extends MustLoginApiCommand2 {
    interface PowerCheckListener extends MustLoginApiCallback {
        void onPowerCheckLoaded(PowerSuspendedCheckResult result);
    }
}
