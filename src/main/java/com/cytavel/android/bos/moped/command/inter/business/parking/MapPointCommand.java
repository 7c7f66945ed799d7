/*
 * Declares a MustLoginApiCommand whose MustLoginApiCallback listener receives a list of
 * MapPointBike entities, the element type MonitorPointCommand also delivers.
 */
package com.cytavel.android.bos.moped.command.inter.business.parking;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

public interface MapPointCommand extends MustLoginApiCommand {
    interface MapPointListener extends MustLoginApiCallback {
        void onMapPointsLoaded(List<MapPointBike> bikes);
    }
}
