/*
 * Declares a MustLoginApiCommand whose listener reports either a loaded
 * ElectricBikeMonitorMapResult or a no-argument onMonitorFailed, alongside whatever callbacks
 * MustLoginApiCallback already declares.
 */
package com.cytavel.android.bos.moped.command.inter.business.monitor;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeMonitorMapResult;

public interface MonitorMapCommand extends MustLoginApiCommand {
    interface MonitorMapListener extends MustLoginApiCallback {
        void onMonitorMapLoaded(ElectricBikeMonitorMapResult result);

        void onMonitorFailed();
    }
}
