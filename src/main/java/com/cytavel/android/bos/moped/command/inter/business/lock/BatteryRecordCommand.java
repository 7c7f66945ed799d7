/*
 * Declares a command type on the MustLoginApiCommand base whose nested callback adds one method
 * receiving a GetElectricBikeChangeBatteryRecordResult.
 */
package com.cytavel.android.bos.moped.command.inter.business.lock;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetElectricBikeChangeBatteryRecordResult;

public interface BatteryRecordCommand extends MustLoginApiCommand {

    interface BatteryRecordCallback extends MustLoginApiCallback {
        public void onBatteryRecordLoaded(GetElectricBikeChangeBatteryRecordResult electricBikeChangeBatteryRecordResult);
    }
}
