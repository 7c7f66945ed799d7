/*
 * Declares a command whose callback receives map points as a List of MapPointBike objects.
 */
package com.cytavel.android.bos.bicycle.command.callback.monitor;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;

import java.util.List;

/**
 * Command for map points.
 */
public interface MapPointsView extends ApiCommand {

    interface MapPointsCallback extends ApiCallback {
        void onMapPointsLoaded(List<MapPointBike> bikes);
    }
}
