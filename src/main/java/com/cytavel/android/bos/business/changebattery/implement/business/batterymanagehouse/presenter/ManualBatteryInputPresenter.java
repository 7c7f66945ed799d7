/*
 * Adds a battery to a delivery from a number typed by hand and returns that number to the calling
 * screen. onCreate must run before submitBattery, since it reads the delivery guid from the intent
 * and the city code from preferences. On success the view shows a message, sets RESULT_OK with the
 * text under "scan_result" and finishes. onCountChanged keeps the submit button enabled only while
 * the count is positive.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.AddDeliveryBatteryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.AddDeliveryBatteryResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryButtonPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryButtonPresenter.BatteryButtonView;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;

public class ManualBatteryInputPresenter extends LoginAwarePresenter implements BatteryButtonPresenter {

    private BatteryButtonView view;
    private String guid;
    private String cityCode;

    public ManualBatteryInputPresenter(Context context, BatteryButtonView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The city code falls back to an empty string when none is stored.
        cityCode = PreferencesHelper.getPreferences(context).getString("last_city_code", "");
        guid = view.getIntent().getStringExtra("guid_extra");
    }

    @Override
    public void submitBattery() {
        view.showLoading();
        // Read once into a final local so the success callback can use the same value after the
        // request completes.
        final String batteryText = view.provideBatteryText();

        AddDeliveryBatteryRequest request = new AddDeliveryBatteryRequest();
        // Typed text is sent only as the vendor battery number and the battery number is left
        // unset, the reverse of the scan presenter, which sends scanned codes as the battery
        // number.
        request.setVendorBatteryNo(batteryText);
        request.setCityCode(cityCode);
        request.setGuid(guid);

        request.buildCmd(context, new PresenterCallback<AddDeliveryBatteryResponse>(this) {
            @Override
            public void onApiSuccess(AddDeliveryBatteryResponse response) {
                view.hideLoading();
                view.showMessage(getString(R.string.business_changebattery_add_battery_success));
                Intent intent = new Intent();
                // The text sent with the request is returned, so the caller receives
                // the number that was actually added.
                intent.putExtra("scan_result", batteryText);
                view.setResult(Activity.RESULT_OK, intent);
                view.finish();
            }
        }).execute();
    }

    @Override
    public void onCountChanged(int count) {
        // For example, a count of 0 disables the button and 1 enables it; negative counts also
        // disable it.
        view.enableButton(count > 0);
    }
}
