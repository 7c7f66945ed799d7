/*
 * Shows five address-type choices and turns each tap into one call on an IndexCallback, passing a
 * fixed index from 1 to 5. The callback is a HouseNavigator built in init() with this activity
 * given as both arguments, and what happens after a tap is decided there. Taps 3 and 4 share
 * onTabUnselected and differ only by index.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.HouseNavigator;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.IndexCallback;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChooseAddressTypeActivity extends BaseBackActivity {
    /**
     * Assigned in init(); every click handler uses it without a null check.
     */
    private IndexCallback presenter;

    /**
     * Puts no extras on the intent, so the screen opens with no data from the caller.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(43142);
        Intent intent = new Intent(context, ChooseAddressTypeActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(43142);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_choose_address_type;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(43143);
        super.init();
        ButterKnife.bind(this);
        presenter = new HouseNavigator(this, this);
        AppMethodBeat.o(43143);
    }

    @OnClick(R.id.manager_house)
    public void onManagerHouseClick(View v) {
        AppMethodBeat.i(43144);
        presenter.onTabReselected(1);
        AppMethodBeat.o(43144);
    }

    @OnClick(R.id.address_house)
    public void onHouseClick(View v) {
        AppMethodBeat.i(43145);
        presenter.onTabSelected(2);
        AppMethodBeat.o(43145);
    }

    @OnClick(R.id.recovery_zone)
    public void onRecoveryZoneClick(View v) {
        AppMethodBeat.i(43146);
        presenter.onTabUnselected(3);
        AppMethodBeat.o(43146);
    }

    @OnClick(R.id.forbid_zone)
    public void onForbidZoneClick(View v) {
        AppMethodBeat.i(43147);
        presenter.onTabUnselected(4);
        AppMethodBeat.o(43147);
    }

    @OnClick(R.id.lost_link)
    public void onLostLinkClick(View v) {
        AppMethodBeat.i(43148);
        presenter.onTabScrolled(5);
        AppMethodBeat.o(43148);
    }


    /**
     * Hands the focus change to AppMethodBeat after the normal handling has run.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
