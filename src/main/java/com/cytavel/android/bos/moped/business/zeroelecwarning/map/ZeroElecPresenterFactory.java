/*
 * Chooses the map presenter for an action type: 2 gives a ZeroElecMapPresenter that receives the
 * area filter and status list, and 1 gives an OutOfContactWarningMapPresenter that receives
 * neither. Each gets its own new MapController wrapped around the passed AMap.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.cytavel.android.bos.moped.business.outofcontactwarning.presenter.OutOfContactWarningMapPresenter;
import com.cytavel.android.bos.moped.business.outofcontactwarning.contract.LostBikeMapPresenter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * 零电车报警逻辑 Presenter Factory
 */
public class ZeroElecPresenterFactory {

    public static LostBikeMapPresenter create(Context context, LostBikeMapPresenter.LostBikeMapView bikeInfoView, int actionType, AMap aMap, String buId, String cityCode,
                                              ElectricBikeMonitorMapAreaFilter filterData, ArrayList<Integer> runTypes) {
        AppMethodBeat.i(51106);
        switch (actionType) {
            case 2:
                ZeroElecMapPresenter presenter = new ZeroElecMapPresenter(context, bikeInfoView, new MapController(context, aMap, true),
                        buId, cityCode, filterData, runTypes);
                AppMethodBeat.o(51106);
                return presenter;
            case 1:
                OutOfContactWarningMapPresenter presenter2 = new OutOfContactWarningMapPresenter(context, bikeInfoView, new MapController(context, aMap, true),
                        buId, cityCode);
                AppMethodBeat.o(51106);
                return presenter2;
        }
        // Any other action type ends in an IllegalArgumentException.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
        AppMethodBeat.o(51106);
        throw illegalArgumentException;
    }

}
