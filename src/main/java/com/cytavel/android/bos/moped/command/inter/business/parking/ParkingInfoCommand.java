/*
 * Declares a MustLoginApiCommand whose listener receives a list of ElectricBikeParkingInfoResult
 * objects, the same element type ParkingListCommand's listener receives in the monitor package.
 */
package com.cytavel.android.bos.moped.command.inter.business.parking;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;

import java.util.List;

public interface ParkingInfoCommand extends MustLoginApiCommand {
    interface ParkingInfoListener extends MustLoginApiCallback {
        void onParkingInfoLoaded(List<ElectricBikeParkingInfoResult> points);
    }
}
