/*
 * Routes two buttons to two map screens and records a click-tracking event for each. submitPole
 * opens the electric park point map, and cancelSubmit opens the pole bike park point map. Neither
 * method uses the view field; it is only stored at construction.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.electricparkpoint.map.ElectricParkPointMapActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleSubmitContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikeParkPointMapActivity;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointPresenter extends BaseLoginPresenter implements PoleSubmitContract {
    private PoleSubmitContract.PoleSubmitView view;

    public ParkPointPresenter(Context context, PoleSubmitContract.PoleSubmitView poleSubmitView) {
        super(context, poleSubmitView);
        view = poleSubmitView;
    }

    @Override
    public void submitPole() {
        AppMethodBeat.i(45270);
        ElectricParkPointMapActivity.open(context);
        // Tracking is sent after the screen is asked to open, with a key matching the map that was
        // opened.
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_ELECTRIC_PARK_POINT_MAP);
        AppMethodBeat.o(45270);
    }

    @Override
    public void cancelSubmit() {
        AppMethodBeat.i(45271);
        PoleBikeParkPointMapActivity.openActivity(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_POLE_BIKE_PARK_POINT_MAP);

        AppMethodBeat.o(45271);
    }
}
