/*
 * Declares a MustLoginApiCommand whose MustLoginApiCallback listener receives a list of
 * MapPointBike entities, the same element type MapPointCommand delivers.
 */
package com.cytavel.android.bos.moped.command.inter.business.monitor;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

public interface MonitorPointCommand extends MustLoginApiCommand {
    interface MonitorPointListener extends MustLoginApiCallback {
        void onMonitorPointsLoaded(List<MapPointBike> points);
    }
}
