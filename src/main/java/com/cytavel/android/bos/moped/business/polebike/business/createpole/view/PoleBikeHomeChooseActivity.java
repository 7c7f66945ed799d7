/*
 * Shows the entry screen for choosing what kind of park point to create. init creates a
 * ParkPointPresenter and logs a tracking event each time the screen starts. Each of the two click
 * handlers hands its choice straight to the presenter.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleSubmitContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.ParkPointPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 选择创建普通停放点或锁柱车停放点的入口
 */
public class PoleBikeHomeChooseActivity extends BaseBackActivity implements PoleSubmitContract.PoleSubmitView {

    /**
     * Set only in init, so both click handlers need init to have run first.
     */
    private PoleSubmitContract mPresenter;

    public static void openActivity(Context context) {
        AppMethodBeat.i(45378);
        Intent intent = new Intent(context, PoleBikeHomeChooseActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(45378);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_create_bike_park_choosing;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(45379);
        super.init();
        mPresenter = new ParkPointPresenter(this, this);
        // Sent from init, so it is logged once each time this screen is created, not once per
        // click.
        UbtUtil.trackEvent(this, BosTrackingPoints.platformKey57);
        AppMethodBeat.o(45379);
    }

    public void launchNormalBikeParkCreator(View view) {
        AppMethodBeat.i(45380);
        // The normal park point choice calls submitPole.
        mPresenter.submitPole();
        AppMethodBeat.o(45380);
    }

    public void launchPoleBikeParkCreator(View view) {
        AppMethodBeat.i(45381);
        // The pole park point choice calls cancelSubmit on the same presenter.
        mPresenter.cancelSubmit();
        AppMethodBeat.o(45381);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
