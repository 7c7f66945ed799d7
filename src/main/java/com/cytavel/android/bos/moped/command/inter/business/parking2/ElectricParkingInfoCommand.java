/*
 * Declares a command type on the MustLoginApiCommand base whose callback adds one method receiving
 * a whole ElectricBikeParkingInfoResult object.
 */
package com.cytavel.android.bos.moped.command.inter.business.parking2;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;

/**
 * 车辆停车信息接口
 */

public interface ElectricParkingInfoCommand extends MustLoginApiCommand{

    /**
     * 回调
     */
    interface ElectricParkingInfoCallback extends MustLoginApiCallback{

        void onParkingInfo(ElectricBikeParkingInfoResult electricBikeParkingInfoResult);
    }
}
