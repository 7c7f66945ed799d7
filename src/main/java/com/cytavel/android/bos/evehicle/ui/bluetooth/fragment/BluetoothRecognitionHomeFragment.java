/*
 * Starts and follows a Bluetooth scan for the recognition flow. The first time its view is created
 * with Bluetooth on, it starts a scan, then reacts to the shared view model's scanning, connecting
 * and device-list changes. A loading dialog shows during the scan. When the view model reports
 * connecting, or when more than three devices arrive, it stops observing and sends the flow to the
 * device-list step. If the scan found nothing, it sends the flow to the retry step instead. A
 * lifecycle-bound receiver copies the system Bluetooth state into the view model, and onResume
 * asks the user to turn Bluetooth on when it is off.
 */
package com.cytavel.android.bos.evehicle.ui.bluetooth.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.bluetooth.LifecycleAwareBluetoothStateReceiver;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BluetoothRecognitionTitleBinding;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BluetoothRecognitionHomeFragment extends BaseFragment {

    private BluetoothRecognitionFlowViewModel viewModel;
    private BluetoothRecognitionTitleBinding binding;
    private LifecycleAwareBluetoothStateReceiver bluetoothStateReceiver;
    /**
     * Cleared after the first automatic scan. Because it is a field, it survives view recreation
     * within the same fragment instance, so coming back to this fragment does not start a new scan
     * by itself.
     */
    private boolean autoStartPending = true;


    private void observeViewModel() {
        AppMethodBeat.i(124772);

        // Shows the loading dialog while a scan runs and hides it when the scan stops.
        viewModel.getScanning().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean scanning) {
                AppMethodBeat.i(124762);
                if (scanning) {
                    showLoadingDialogById(R.string.evehicle_lock_bluetooth_recognition_btn_recognizing, true, null);
                } else {
                    dismissLoadingDialog();
                }
                AppMethodBeat.o(124762);
            }
        });

        // Only a true value does anything. Unlike the device observer, this one always moves the
        // flow on: to the device list if any device was scanned, otherwise to the retry step. The
        // observers are removed first, so the step change cannot fire twice.
        viewModel.getConnecting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean connecting) {
                AppMethodBeat.i(124764);
                if (connecting != null && connecting) {
                } else {
                    AppMethodBeat.o(124764);
                    return;
                }

                unobserveViewModel();
                dismissLoadingDialog();

                List<BleDevice> devices = viewModel.getScannedDevices();
                if (devices != null && !devices.isEmpty()) {
                    dismissLoadingDialog();
                    viewModel.postDeviceListStep();
                } else {
                    viewModel.postRetryStep();
                }
                AppMethodBeat.o(124764);
            }
        });

        // Enough devices found: go straight to the device list
        viewModel.getDevices().observe(this, new Observer<List<BleDevice>>() {
            // More than three devices (four, for example) ends the wait early and goes to the
            // device list. With three or fewer it keeps waiting for the connecting signal.
            @Override
            public void onChanged(@Nullable List<BleDevice> devices) {
                AppMethodBeat.i(124766);
                if (devices != null && devices.size() > 3) {
                    unobserveViewModel();
                    dismissLoadingDialog();
                    viewModel.postDeviceListStep();
                }
                AppMethodBeat.o(124766);
            }
        });

        // Created only once per fragment instance, so a recreated view does not register a second
        // receiver or a second state observer.
        if (bluetoothStateReceiver == null) {
            bluetoothStateReceiver = new LifecycleAwareBluetoothStateReceiver(getContext());
            bluetoothStateReceiver.getState().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer state) {
                    AppMethodBeat.i(124768);
                    if (state != null) {
                        viewModel.getBluetoothState().set(state);
                    }
                    AppMethodBeat.o(124768);
                }
            });
            getLifecycle().addObserver(bluetoothStateReceiver);
        }
        AppMethodBeat.o(124772);
    }

    /**
     * Removes only the three flow observers. The Bluetooth state observer stays, so the state
     * field keeps updating.
     */
    private void unobserveViewModel() {
        AppMethodBeat.i(124773);
        viewModel.getDevices().removeObservers(this);
        viewModel.getConnecting().removeObservers(this);
        viewModel.getScanning().removeObservers(this);
        AppMethodBeat.o(124773);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124770);
        // Keeps the binding so onViewCreated can give it the view model.
        binding = (BluetoothRecognitionTitleBinding) DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_bluetooth_recognition, container, false);
        View root = binding.getRoot();
        AppMethodBeat.o(124770);
        return root;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(124775);
        super.onDestroy();
        AppMethodBeat.o(124775);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(124774);
        super.onResume();
        // viewModel is set in onViewCreated, which runs before onResume.
        if (!viewModel.isBluetoothEnabled()) {
            showToastById(R.string.evehicle_lock_bluetooth_recognition_toast_request_open_bluetooth);
        }
        AppMethodBeat.o(124774);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124771);
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this fragment and the later steps share the same scan results
        // and state.
        viewModel = ViewModelProviders.of(getActivity()).get(BluetoothRecognitionFlowViewModel.class);
        // The reset runs before the startScan call below, so the automatic scan starts from an
        // idle state.
        viewModel.cancelConnect();
        viewModel.stopScan();

        binding.setViewModel(viewModel);

        // Observers are in place before the scan starts, so the scanning change that follows can
        // show the loading dialog.
        observeViewModel();

        // Start scanning automatically only the first time the view is created
        if (viewModel.isBluetoothEnabled() && autoStartPending) {
            autoStartPending = false;
            viewModel.startScan();
        }
        AppMethodBeat.o(124771);
    }
}
