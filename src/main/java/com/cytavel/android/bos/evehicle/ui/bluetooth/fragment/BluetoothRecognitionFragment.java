/*
 * Shows one step of the Bluetooth recognition flow. It shares the activity's flow view model,
 * stops any scan or connection left running when its view is created, and turns the view model's
 * scanning, connecting and device-list changes into a loading dialog, a toast, or a move to the
 * device-list step. It never starts a scan itself. Once the flow moves on, unobserveViewModel
 * stops it reacting to those three streams, so later changes cannot move the flow a second time. A
 * lifecycle-bound receiver copies the system Bluetooth state into the view model, and onResume
 * reminds the user to turn Bluetooth on.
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
import com.cytavel.evehicle.databinding.BusinessEvehicleFragmentBluetoothRecognitionRetryBinding;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BluetoothRecognitionFragment extends BaseFragment {

    private BluetoothRecognitionFlowViewModel viewModel;
    private BusinessEvehicleFragmentBluetoothRecognitionRetryBinding binding;
    private LifecycleAwareBluetoothStateReceiver bluetoothStateReceiver;

    /**
     * Registers the observers with this fragment as their lifecycle owner. It runs each time the
     * view is created.
     */
    private void observeViewModel() {
        AppMethodBeat.i(124758);

        // Shows the loading dialog while a scan runs and hides it when the scan stops.
        viewModel.getScanning().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean scanning) {
                AppMethodBeat.i(124748);
                if (scanning) {
                    showLoadingDialogById(R.string.evehicle_lock_bluetooth_recognition_btn_recognizing, true, null);
                } else {
                    dismissLoadingDialog();
                }
                AppMethodBeat.o(124748);
            }
        });

        // Only a true connecting value does anything; false or null is ignored. If the scan found
        // at least one device, the flow goes to the device list and observing stops. Otherwise a
        // scan-timeout toast appears and the observers stay in place for another attempt.
        viewModel.getConnecting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean connecting) {
                AppMethodBeat.i(124750);
                if (connecting != null && connecting) {
                    dismissLoadingDialog();
                } else {
                    AppMethodBeat.o(124750);
                    return;
                }
                List<BleDevice> devices = viewModel.getScannedDevices();
                if (devices != null && !devices.isEmpty()) {
                    viewModel.postDeviceListStep();
                    unobserveViewModel();
                } else {
                    showToastById(R.string.evehicle_lock_bluetooth_toast_scan_timeout);
                }
                AppMethodBeat.o(124750);
            }
        });

        // Enough devices found: go straight to the device list
        viewModel.getDevices().observe(this, new Observer<List<BleDevice>>() {
            // With more than three devices (four, for example) the flow goes to the device list
            // without waiting for the connecting signal. With three or fewer it keeps waiting.
            @Override
            public void onChanged(@Nullable List<BleDevice> devices) {
                AppMethodBeat.i(124752);
                if (devices != null && devices.size() > 3) {
                    dismissLoadingDialog();
                    viewModel.postDeviceListStep();
                    unobserveViewModel();
                }
                AppMethodBeat.o(124752);
            }
        });

        // The receiver is created only once per fragment instance, so a recreated view does not
        // add a second one. It is also added as a lifecycle observer, so it follows the fragment's
        // lifecycle.
        if (bluetoothStateReceiver == null) {
            bluetoothStateReceiver = new LifecycleAwareBluetoothStateReceiver(getContext());
            bluetoothStateReceiver.getState().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer state) {
                    AppMethodBeat.i(124754);
                    if (state != null) {
                        // Copies the system state into the view model's observable field, which
                        // the bound layout can read.
                        viewModel.getBluetoothState().set(state);
                    }
                    AppMethodBeat.o(124754);
                }
            });
            getLifecycle().addObserver(bluetoothStateReceiver);
        }
        AppMethodBeat.o(124758);
    }

    /**
     * Removes only the three flow observers. The Bluetooth state observer stays, so the state
     * field keeps updating.
     */
    private void unobserveViewModel() {
        AppMethodBeat.i(124759);
        viewModel.getDevices().removeObservers(this);
        viewModel.getConnecting().removeObservers(this);
        viewModel.getScanning().removeObservers(this);
        AppMethodBeat.o(124759);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124756);
        // Keeps the binding so onViewCreated can give it the view model.
        binding = (BusinessEvehicleFragmentBluetoothRecognitionRetryBinding) DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_bluetooth_recognition_retry, container, false);
        View root = binding.getRoot();
        AppMethodBeat.o(124756);
        return root;
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(124760);
        super.onResume();
        // viewModel is set in onViewCreated, which runs before onResume.
        if (!viewModel.isBluetoothEnabled()) {
            showToastById(R.string.evehicle_lock_bluetooth_recognition_toast_request_open_bluetooth);
        }
        AppMethodBeat.o(124760);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124757);
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so every fragment of the flow shares the same scan results and
        // state.
        viewModel = ViewModelProviders.of(getActivity()).get(BluetoothRecognitionFlowViewModel.class);
        // Cancelling and stopping first puts this step in an idle state, instead of letting it
        // pick up work that an earlier step started.
        viewModel.cancelConnect();
        viewModel.stopScan();

        binding.setViewModel(viewModel);

        observeViewModel();
        AppMethodBeat.o(124757);
    }
}
