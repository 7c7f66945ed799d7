/*
 * Declares a MustLoginApiCommand whose listener receives a list of ElectricBikeParkingInfoResult
 * objects, the same element type ParkingInfoCommand's listener gets in the parking package.
 */
package com.cytavel.android.bos.moped.command.inter.business.monitor;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;

import java.util.List;

public interface ParkingListCommand extends MustLoginApiCommand {
    interface ParkingListListener extends MustLoginApiCallback {
        void onParkingListLoaded(List<ElectricBikeParkingInfoResult> results);
    }
}
