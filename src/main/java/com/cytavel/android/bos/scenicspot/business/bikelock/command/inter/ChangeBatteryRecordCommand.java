/*
 * Login-requiring command contract for fetching battery change records; its callback receives one
 * result object holding a count and a list of record items.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.GetElectricBikeChangeBatteryRecordResult;

public interface ChangeBatteryRecordCommand extends MustLoginApiCommand {
    interface ChangeBatteryRecordCallback extends MustLoginApiCallback {
        void onChangeBatteryRecord(GetElectricBikeChangeBatteryRecordResult result);
    }
}
