/*
 * Finds a nearby bike over Bluetooth for the QR-change flow. refresh checks BLE support, then
 * requests a nearby bike using the cached location and the stored city, and stores the returned
 * config tagged with the entry code. If Bluetooth is on, the finding screen opens straight away;
 * otherwise the user is asked to turn it on, and the broadcast receiver (registered in onResume,
 * unregistered in onStop) opens the screen once the adapter reports it is on. cancel switches to a
 * QR scanner instead, and a scanned bike number from that scanner leads on to
 * ChangeReserveQRActivity.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.changeqr.OpenNearbyBikeBthRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.changeqr.ScanBthConfigResult;
import com.cytavel.android.bos.bicycle.model.api.response.changeqr.OpenNearbyBikeBthResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr.ChangeQrPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.ChangeReserveQRActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.FindBikeLoadingActivity;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.blelibrary.BluetoothSupport;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeQRByBthPresenterImpl extends AbstractMustLoginPresenterImpl implements ChangeQrPresenter {
    private String cityGuid;
    private ScanBthConfigResult scanConfig;
    private ChangeQrPresenter.ViewCallback view;

    /**
     * Entry code from the constructor; it is copied into scanConfig before launching and forwarded
     * to ChangeReserveQRActivity, and the value 3 turns the view's scanning flag off.
     */
    private int jumpBeginnings;
    private BroadcastReceiver bluetoothReceiver;
    /**
     * Both coordinates stay 0.0 until cacheCurrentLocation sees a fix with both values nonzero;
     * requestNearbyBike treats 0.0 in either one as no location.
     */
    private double latitude;
    private double longitude;

    public ChangeQRByBthPresenterImpl(Context context, int i, ChangeQrPresenter.ViewCallback view) {
        super(context, view);
        AppMethodBeat.i(89670);
        // Built before anything else so onResume can always register it. It launches the finding
        // screen when the adapter reports the on state once a nearby-bike response has stored a
        // scanConfig, passing that config.
        this.bluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context2, Intent intent) {
                AppMethodBeat.i(89669);
                // 12 is BluetoothAdapter.STATE_ON
                if (intent != null && intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) == 12
                        && ChangeQRByBthPresenterImpl.this.scanConfig != null) {
                    FindBikeLoadingActivity.launch(context2, ChangeQRByBthPresenterImpl.this.scanConfig);
                }
                AppMethodBeat.o(89669);
            }
        };
        this.view = view;
        this.jumpBeginnings = i;
        // Cached up front so the first refresh can use it; if no fix exists yet, requestNearbyBike
        // tries caching again after showing its error.
        cacheCurrentLocation();
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        // For example, i = 3 gives setScanning(false), and any other value gives true.
        this.view.setScanning(i != 3);
        AppMethodBeat.o(89670);
    }

    private void requestNearbyBike() {
        AppMethodBeat.i(89672);
        // City is checked before location, so when both are missing only the city error is shown.
        if (TextUtils.isEmpty(this.cityGuid)) {
            this.view.showError(getStringById(R.string.msg_city_empty_error));
        } else if (this.latitude == 0.0d || this.longitude == 0.0d) {
            this.view.showError(getStringById(R.string.invalid_current_location));
            // Only refreshes the cache; the request is not resent, so the user must refresh again
            // to retry.
            cacheCurrentLocation();
        } else {
            this.view.showLoading();
            new OpenNearbyBikeBthRequest().setLat(this.latitude).setLng(this.longitude).setCityGuid(this.cityGuid).buildCmd(this.context, new PresenterCallback(this) {
                public void handleResponse(OpenNearbyBikeBthResponse openNearbyBikeBthResponse) {
                    AppMethodBeat.i(89665);
                    ChangeQRByBthPresenterImpl.this.view.hideLoading();
                    // Kept in a field so the Bluetooth receiver can launch with it later, after
                    // the user turns the adapter on.
                    ChangeQRByBthPresenterImpl.this.scanConfig = openNearbyBikeBthResponse.getData();
                    ChangeQRByBthPresenterImpl.this.scanConfig.setJumpBeginnings(ChangeQRByBthPresenterImpl.this.jumpBeginnings);
                    ChangeQRByBthPresenterImpl.this.checkBluetoothEnabled();
                    AppMethodBeat.o(89665);
                }

                @Override
                public void onSuccess(BaseApiResponse baseApiResponse) {
                    AppMethodBeat.i(89667);
                    handleResponse((OpenNearbyBikeBthResponse) baseApiResponse);
                    AppMethodBeat.o(89667);
                }

                @Override
                public void onFailed(int i, String str) {
                    AppMethodBeat.i(89666);
                    ChangeQRByBthPresenterImpl.this.view.hideLoading();
                    // Code 1200 gets the no-bike alert; every other failure code falls through to
                    // PresenterCallback's default handling.
                    if (i == 1200) {
                        ChangeQRByBthPresenterImpl.this.view.showNoBikeFoundAlert();
                    } else {
                        super.onFailed(i, str);
                    }
                    AppMethodBeat.o(89666);
                }
            }).execute();
        }
        AppMethodBeat.o(89672);
    }

    private void checkBluetoothEnabled() {
        AppMethodBeat.i(89673);
        final BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null || !defaultAdapter.isEnabled()) {
            // Shown when the device has no adapter or it is off. Confirm calls enable(), which
            // only starts switching the adapter on; the finding screen is then opened by the
            // receiver on the on-state broadcast, and only while it is registered. With no
            // adapter, confirm does nothing.
            this.view.showAlert("", getStringById(R.string.prompt), getStringById(R.string.bth_is_unable), getStringById(R.string.go_to_setting), getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(89668);
                    BluetoothAdapter bluetoothAdapter = defaultAdapter;
                    if (bluetoothAdapter != null) {
                        bluetoothAdapter.enable();
                    }
                    AppMethodBeat.o(89668);
                }
            }, null);
        } else {
            // Bluetooth is already on, so no broadcast will come and the screen is launched
            // directly.
            FindBikeLoadingActivity.launch(this.context, this.scanConfig);
        }
        AppMethodBeat.o(89673);
    }

    private void cacheCurrentLocation() {
        AppMethodBeat.i(89677);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A fix with either coordinate at 0.0 is ignored and the previous values are kept, e.g.
        // (31.2, 0.0) leaves the old latitude and longitude in place.
        if (latLng.latitude == 0.0d || latLng.longitude == 0.0d) {
            AppMethodBeat.o(89677);
            return;
        }
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        AppMethodBeat.o(89677);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(89671);
        // BLE support is checked before any network call, so unsupported devices only get a toast.
        if (BluetoothSupport.isBleSupported(this.context)) {
            requestNearbyBike();
        } else {
            ToastMaster.showToast(getStringById(R.string.device_not_support_ble));
        }
        AppMethodBeat.o(89671);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(89674);
        // Request code 1001 is the one onActivityResult matches to read the scanned bike number.
        ScanQRCodeActivity.startForResult((Activity) this.context, 38, false, 1001, new String[0]);
        AppMethodBeat.o(89674);
    }

    @Override
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(89678);
        super.onActivityResult(intent, i, i2);
        // -1 is Activity.RESULT_OK; only an OK result for request 1001 that carries an intent goes
        // on to start the next screen, and the bikeNo extra itself is not checked.
        if (i2 != -1) {
            AppMethodBeat.o(89678);
        } else if (i != 1001 || intent == null) {
            AppMethodBeat.o(89678);
        } else {
            ChangeReserveQRActivity.start(this.context, intent.getStringExtra("bikeNo"), this.jumpBeginnings);
            AppMethodBeat.o(89678);
        }
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(89675);
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        // Registered on every resume, so state changes are only seen while the screen is in front.
        this.context.registerReceiver(this.bluetoothReceiver, intentFilter);
        AppMethodBeat.o(89675);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(89676);
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; the catch swallows that and any other exception.
            this.context.unregisterReceiver(this.bluetoothReceiver);
        } catch (Exception unused) {
        }
        AppMethodBeat.o(89676);
    }
}
