/*
 * Declares the login-required command for bikes at one parking point; its callback receives one
 * GetEvParkingBikeListResult object, not a list, through onEvParkingBikesLoaded.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.GetEvParkingBikeListResult;

/**
 * 根据条件获取单车列表
 */

public interface EvParkingBikeListCommand extends MustLoginApiCommand {
    public interface EvParkingBikeCallback extends MustLoginApiCallback {
        void onEvParkingBikesLoaded(GetEvParkingBikeListResult result);
    }
}
