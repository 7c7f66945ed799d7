/*
 * Queries park points from the user's history: fetchParkPoints lists stored points for the last
 * city code, picking a point saves it to history, and reload clears the stored history after the
 * parent's reload.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;

import java.util.List;

public class EVehiclePutPointSearchViewModel extends EVehicleParkPointQueryViewModel {

    ParkPointRepository parkPointRepository;

    public EVehiclePutPointSearchViewModel(@NonNull Application application, ParkPointRepository parkPointRepository) {
        super(application, parkPointRepository);
        this.parkPointRepository = parkPointRepository;

    }

    @Override
    public void selectPark(ParkPointDataSource point) {
        // Does not call super, so choosing a point only records it in history.
        parkPointRepository.saveHistoryParkPoint(point);
    }

    @Override
    protected void reload() {
        super.reload();
        // History is cleared after the parent's reload has run.
        parkPointRepository.clearHistoryParkPoints();
    }

    @Override
    protected LiveData<Resource<List<ParkPointDataSource>>> fetchParkPoints() {

        return parkPointRepository.queryHistoryParkPoints(EvehicleUtils.getLastCityCode(getApplication()));

    }

}
