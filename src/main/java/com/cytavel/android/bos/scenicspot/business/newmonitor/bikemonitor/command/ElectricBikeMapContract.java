/*
 * Contract for the bike map command: its callback extends the must-login callback with a success
 * path carrying the map result and a separate argument-free failure path.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeMonitorMapResult;
import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface ElectricBikeMapContract extends MustLoginApiCommand {
    interface ElectricBikeMapCallback extends MustLoginApiCallback {

        void onMapLoaded(ElectricBikeMonitorMapResult data);

        void onMapFailed();

    }
}
