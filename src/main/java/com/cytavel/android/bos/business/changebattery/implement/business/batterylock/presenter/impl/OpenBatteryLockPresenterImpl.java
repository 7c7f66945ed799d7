package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.ActionCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.NfcScanContract;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.moped.business.batterylock.history.NfcTagSession;
import com.cytavel.mapbundle.MapLocationManager;

/**
 * Opens a battery lock by NFC: waits for the lock's tag (the activity hands each NFC intent on),
 * reads the bike code the tag carries (as the moped module's NFC session reads it) and sends it with the current
 * position and the task the screen was opened for as the open-lock request.
 */
public class OpenBatteryLockPresenterImpl extends LoginAwarePresenter implements NfcScanContract, ActionCallback.ActionListener {

    private final NfcScanContract.NfcScanView view;
    private final int aiFaultId;
    private final String parkLocationGuid;
    private final int parkLocationType;

    public OpenBatteryLockPresenterImpl(Context context, NfcScanContract.NfcScanView view, int aiFaultId,
                                        String parkLocationGuid, int parkLocationType) {
        super(context, view);
        this.view = view;
        this.aiFaultId = aiFaultId;
        this.parkLocationGuid = parkLocationGuid;
        this.parkLocationType = parkLocationType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        view.setTitle(getString(R.string.change_battery_nfc_battery_unlock));
        view.supportNfc(adapter != null);
        view.setTopMessage(getString(adapter != null && adapter.isEnabled()
                ? R.string.change_battery_please_close_nfc_reader_to_unlock : R.string.change_battery_please_open_nfc_first));
        view.setBottomText(getString(R.string.change_battery_nfc_card_bottom_tip));
        view.setMessageTv(getString(R.string.change_battery_please_close_nfc_reader));
        view.showNotDetected();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String bikeNo = NfcTagSession.readCode(intent);
        if (bikeNo == null) {
            return;
        }
        view.setTopMessage(bikeNo);
        view.showConnecting();
        double lat = 0;
        double lng = 0;
        if (LocationChecker.isMapReady()) {
            LatLng latLng = MapLocationManager.getInstance().getLatLng();
            lat = latLng.latitude;
            lng = latLng.longitude;
        }
        new OpenBatteryLockCommand(context, bikeNo, lat, lng, this, aiFaultId, parkLocationGuid, parkLocationType).execute();
    }

    @Override
    public void onActionDone() {
        view.setMessageTv(getString(R.string.change_battery_input_nfc_success));
        view.showActionSuccess();
    }

    @Override
    public void onFailed(int code, String message) {
        super.onFailed(code, message);
        view.setMessageTv(message);
        view.showActionFailed();
    }
}
