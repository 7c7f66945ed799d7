/*
 * Checks for BLE support and an enabled adapter, then runs a timed BLE scan that collects every
 * named device. When the scan times out, it either opens a list screen sorted by signal strength
 * or offers to scan again. bleSearcher and delayedTask together form the single active search.
 * stopSearch releases both, and searchNearbyMopeds calls it first so that only one search runs at
 * a time. A receiver registered in onResume restarts the search when the adapter reports STATE_ON,
 * which covers the case where the user accepts the enable prompt.
 */
package com.cytavel.android.bos.moped.business.findmopedbybluetooth.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.findmopedbybluetooth.model.entity.NearbyMopedItem;
import com.cytavel.android.bos.moped.business.findmopedbybluetooth.contract.MopedSearchContract;
import com.cytavel.android.bos.moped.business.findmopedbybluetooth.view.activity.NearbyMopedListActivity;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.helpers.DelayedTask;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.mopedmaintain.R;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BluetoothSupport;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;

public class BluetoothSearchPresenter extends BaseLoginPresenter implements MopedSearchContract {
    private MopedSearchContract.View view;

    private BleLockSearcher bleSearcher;

    private DelayedTask delayedTask;

    /**
     * Only the STATE_ON transition triggers a search. A missing extra defaults to 0, which does
     * not match STATE_ON, so it is ignored.
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(44239);
            if (intent != null) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON) {
                    searchNearbyMopeds();
                }
            }
            AppMethodBeat.o(44239);
        }
    };

    public BluetoothSearchPresenter(Context context, View view) {
        super(context, view);
        AppMethodBeat.i(44244);
        this.view = view;
        AppMethodBeat.o(44244);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(44248);
        super.onDestroy();
        // Cancels the pending timeout so it cannot launch the list screen or show an alert after
        // the presenter is destroyed.
        stopSearch();
        AppMethodBeat.o(44248);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(44246);
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bluetoothReceiver, filter);
        AppMethodBeat.o(44246);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(44247);
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not currently
            // registered. The catch keeps onStop from failing in that case.
            context.unregisterReceiver(bluetoothReceiver);
        } catch (Exception e) {
            Logger.logThrowableWithTag("RetrieveQrCodePresenterImpl", "", e);
        }
        AppMethodBeat.o(44247);
    }

    @Override
    public void checkBluetoothAndSearch() {
        AppMethodBeat.i(44245);
        if (BluetoothSupport.isBleSupported(context)) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // A null adapter is treated the same as a disabled one, so the user still sees the
            // prompt.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                view.showAlert("", getString(R.string.prompt), getString(R.string.bth_is_unable),
                        getString(R.string.direct_open_phone_bluetooth), getString(R.string.cancel),
                        new AlertView.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AppMethodBeat.i(44240);
                                // The adapter can be null here, and then confirming does nothing.
                                // enable() does not start a search itself; the search starts from
                                // the receiver once STATE_ON arrives.
                                if (bluetoothAdapter != null) {
                                    bluetoothAdapter.enable();
                                }
                                AppMethodBeat.o(44240);
                            }
                        }, null);
            } else {
                searchNearbyMopeds();
            }
        } else {
            ToastMaster.showToast(getString(R.string.device_not_support_ble));
        }
        AppMethodBeat.o(44245);
    }

    private void searchNearbyMopeds() {
        AppMethodBeat.i(44249);
        // Stops any previous scan and timeout so two searches never fill lists or fire at the same
        // time.
        if (bleSearcher != null || delayedTask != null) {
            stopSearch();
        }
        // The entrance is re-enabled only on the non-empty result path. After an empty scan it
        // stays disabled.
        view.refreshRecognitionEntranceEnable(false);
        // The list is local to this search and captured by both callbacks, so each restart begins
        // with an empty list.
        final ArrayList<NearbyMopedItem> nearbyMopeds = new ArrayList<>();
        bleSearcher = new BleLockSearcher();
        bleSearcher.setListener(new BleLockSearcher.ScanListener() {
            @Override
            public void onDeviceFound(BleDevice device) {
                AppMethodBeat.i(44241);
                if (device != null && !TextUtils.isEmpty(device.getName())) {
                    // the moped number is the bluetooth name without its "HB" prefix
                    String name = device.getName().replace("HB", "");
                    if (!TextUtils.isEmpty(name)) {
                        NearbyMopedItem item = new NearbyMopedItem();
                        item.setBluetoothName(device.getName());
                        item.setMopedNo(name);
                        item.setRssi(device.getRssi());
                        // No de-duplication is done. If the scanner reports the same device twice,
                        // the list holds two entries.
                        nearbyMopeds.add(item);
                    }
                }
                AppMethodBeat.o(44241);
            }
        });
        bleSearcher.startScan();
        // collect scan results until the timeout, then show them
        delayedTask = new DelayedTask(new DelayedTask.Callback() {
            @Override
            public void onTimeout() {
                AppMethodBeat.i(44243);
                // The scan is stopped before the list is sorted and launched, so the scanner no
                // longer holds a listener that adds to it.
                stopSearch();
                DeviceUtils.vibrate(context, 500L);
                if (!CollectionUtils.isEmpty(nearbyMopeds)) {
                    // Sorting uses NearbyMopedItem.compareTo, so the strongest signal comes first.
                    // This throws if any item has a null rssi.
                    Collections.sort(nearbyMopeds);
                    NearbyMopedListActivity.launch(context, nearbyMopeds);
                    view.refreshRecognitionEntranceEnable(true);
                } else {
                    view.showAlert("", "", getString(R.string.no_nearby_bike_found), getString(R.string.scan_again), getString(R.string.cancel), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(44242);
                            // Scanning again re-enters searchNearbyMopeds directly, without
                            // checking again whether Bluetooth is on.
                            searchNearbyMopeds();
                            AppMethodBeat.o(44242);
                        }
                    }, null);
                }
                AppMethodBeat.o(44243);
            }
        });
        // The delay is 10 * 1000 in the units DelayedTask.schedule uses. Only devices found before
        // it fires are shown.
        delayedTask.schedule(10 * 1000);
        AppMethodBeat.o(44249);
    }

    /**
     * Each field is nulled after release, so repeated calls from onDestroy, the timeout and a new
     * search are harmless no-ops.
     */
    private void stopSearch() {
        AppMethodBeat.i(44250);
        if (bleSearcher != null) {
            bleSearcher.stop();
            bleSearcher = null;
        }

        if (delayedTask != null) {
            delayedTask.cancel();
            delayedTask = null;
        }
        AppMethodBeat.o(44250);
    }
}
