/*
 * Adds a battery to a delivery by sending the number the view supplies, together with the city
 * code and guid read in onCreate. On success it hands that number back to the calling screen and
 * closes this one. onCreate has to run before loadBatteryText, because it fills cityCode and guid;
 * until then both fields are null and are sent as null. selectBatteryMode only switches the view's
 * button on or off.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.AddDeliveryBatteryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.AddDeliveryBatteryResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryTextPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddDeliveryBatteryPresenter extends BaseLoginPresenter implements BatteryTextPresenter {
    private BatteryTextView view;
    private String cityCode;
    private String guid;

    public AddDeliveryBatteryPresenter(Context context, BatteryTextView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadBatteryText() {
        AppMethodBeat.i(41020);
        // Loading is shown before the request is sent, and only the success callback below hides
        // it.
        view.showLoading();
        final String batteryText = view.provideBatteryText();
        AddDeliveryBatteryRequest request = new AddDeliveryBatteryRequest();
        // The text sent with the request is returned on success, so the caller receives the
        // number that was actually added.
        request.setVendorBatteryNo(batteryText);
        request.setCityCode(cityCode);
        request.setGuid(guid);
        request.buildCmd(context, new PresenterCommandCallback<AddDeliveryBatteryResponse>(this) {
            @Override
            public void onApiSuccess(AddDeliveryBatteryResponse response) {
                AppMethodBeat.i(41017);
                view.hideLoading();
                view.showMessage(getString(R.string.business_moped_add_battery_success));
                Intent intent = new Intent();
                // The added number is returned under the "scan_result" extra with RESULT_OK, and
                // finish closes the screen so that result reaches the caller.
                intent.putExtra("scan_result", batteryText);
                view.setResult(Activity.RESULT_OK, intent);
                view.finish();
                AppMethodBeat.o(41017);
            }
        }).execute();
        AppMethodBeat.o(41020);
    }

    @Override
    public void selectBatteryMode(int category) {
        AppMethodBeat.i(41021);
        // Any category above zero enables the button, and zero or a negative value disables it.
        // For example, 1 enables the button and 0 disables it.
        view.enableButton(category > 0);
        AppMethodBeat.o(41021);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(41019);
        super.onCreate();
        // When no city was saved under "last_city_code", the request carries the default given
        // here instead of a real city.
        cityCode = PreferenceUtil.getMaintainPrefs(context).getString("last_city_code", "");
        // getStringExtra returns null if the launching intent has no "guid_extra", and that null
        // is then sent as the guid.
        guid = view.getIntent().getStringExtra("guid_extra");
        AppMethodBeat.o(41019);
    }

}
