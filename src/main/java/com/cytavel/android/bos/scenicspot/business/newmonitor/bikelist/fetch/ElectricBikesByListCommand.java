/*
 * Declares the login-required command for the area bike fetch; its callback receives the loaded
 * bikes as a list of MapPointBike through onBikesLoaded.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;

import java.util.List;

/**
 * 根据条件获取单车列表
 */

public interface ElectricBikesByListCommand extends MustLoginApiCommand {
    public interface ElectricBikesCallback extends MustLoginApiCallback{
        void onBikesLoaded(List<MapPointBike> list);
    }
}
