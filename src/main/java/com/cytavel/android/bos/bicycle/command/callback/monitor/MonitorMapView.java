/*
 * Declares a monitor-map command whose callback either delivers one MonitorMapBikeResult or
 * signals, with no data, that the monitor was cleared.
 */
package com.cytavel.android.bos.bicycle.command.callback.monitor;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.MonitorMapBikeResult;

/**
 * Command for monitor map info.
 */
public interface MonitorMapView extends ApiCommand {

    interface MonitorMapCallback extends ApiCallback {
        void onMonitorLoaded(MonitorMapBikeResult result);

        void onMonitorCleared();
    }
}
