package com.cytavel.android.bos.moped.business.batterylock.history;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.batterylock.contract.OpenBatteryLockContract;
import com.cytavel.android.bos.moped.command.bikelock.open.OpenBatteryLockCommand;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockRefreshCommand;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;

/**
 * Opens a battery lock by NFC: the bike code read from the lock's tag goes out with the current
 * position as the open-lock request, as the scan screen's network open sends a scanned code.
 */
public class NfcOpenLockPresenter extends NfcTagSession implements LockRefreshCommand.LockRefreshCallback {

    public NfcOpenLockPresenter(Context context, OpenBatteryLockContract.OpenBatteryLockView view) {
        super(context, view);
    }

    @Override
    protected void onTagRead(String bikeNo) {
        view.setTopMessage(bikeNo);
        double lat = 0;
        double lng = 0;
        if (LocationHelper.isLocationAvailable()) {
            LatLng latLng = LocationManager.getInstance().getLatLng();
            lat = latLng.latitude;
            lng = latLng.longitude;
        }
        new OpenBatteryLockCommand(context, bikeNo, lat, lng, this).execute();
    }

    @Override
    public void onRefreshed() {
        view.setMessageTv(getString(R.string.nfc_battery_unlock));
        view.showActionSuccess();
    }

    @Override
    public void onFailed(int code, String message) {
        super.onFailed(code, message);
        view.setMessageTv(message);
        view.showActionFailed();
    }
}
