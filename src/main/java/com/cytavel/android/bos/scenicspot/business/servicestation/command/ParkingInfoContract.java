/*
 * Declares the login-requiring parking-info command and the callback through which an
 * ElectricBikeParkingInfoResult is delivered on success.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.command;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;

public interface ParkingInfoContract extends MustLoginApiCommand {
    public interface ParkingInfoCallback extends MustLoginApiCallback {
        public void onParkingInfo(ElectricBikeParkingInfoResult parkingInfo);

    }
}
