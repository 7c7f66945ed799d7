/*
 * Declares the command contract for abandoning a battery; its callback adds to the must-login
 * callbacks one method that gets the request id and the abandon response.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command.inter;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertAbandonBatteryRespones;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface AbandonBatteryCommand extends MustLoginApiCommand
{
    public interface AbandonBatteryCallback extends MustLoginApiCommand.MustLoginApiCallback {

        public void onAbandonBattery(String requestId, MopedBatteryAssertAbandonBatteryRespones respones);
    }
}
