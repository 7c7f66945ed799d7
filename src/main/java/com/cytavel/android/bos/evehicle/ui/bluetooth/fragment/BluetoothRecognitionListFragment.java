/*
 * Lists nearby Bluetooth devices from a shared flow view model, sorted by signal strength, and
 * lets the user pick and confirm one. onCreateView inflates the data-bound layout. onViewCreated
 * then builds the adapter, fetches the activity-scoped view model and registers three LiveData
 * observers, so the view model is only touched once it has been assigned there. Device updates
 * refill the adapter and the enlarged count in the title. A lock result drives a loading dialog,
 * an error toast or a confirmation dialog whose confirm button hands the device back to the view
 * model.
 */
package com.cytavel.android.bos.evehicle.ui.bluetooth.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.bluetooth.adapter.BluetoothDeviceAdapter;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BluetoothRecognitionBinding;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BluetoothRecognitionListFragment extends BaseFragment implements BluetoothDeviceAdapter.OnDeviceClickListener {
    private RecyclerView recyclerView;
    private BluetoothRecognitionBinding binding;
    private BluetoothDeviceAdapter adapter;
    private BluetoothRecognitionFlowViewModel viewModel;
    /**
     * Holds the last non-empty device list. It outlives the view, so onViewCreated passes it to
     * the new adapter and restores the count after the view is recreated.
     */
    private List<BleDevice> deviceList;

    // Subscribes to the lock result, the scanned devices and the refresh state of the view model.
    private void navigateBack() {
        // Must run after viewModel is assigned in onViewCreated. The observers are owned by the
        // fragment rather than its view, which is why onDestroyView removes them by hand; without
        // that, each recreated view would add another set. Every exit path pairs AppMethodBeat.o
        // with the id given to AppMethodBeat.i.
        AppMethodBeat.i(124793);
        viewModel.getLockResult().observe(this, new Observer<Resource<BleDevice>>() {
            @Override
            public void onChanged(@Nullable Resource<BleDevice> resource) {
                AppMethodBeat.i(124780);
                // Statuses follow the UI Resource scale: 4 is loading, 1 is success and 2 is
                // error, while -1 and other values change nothing on screen. On success the
                // loading dialog closes before the confirmation opens for the returned device.
                switch (resource.getStatus()) {
                    case 4:
                        showLoadingDialogById(R.string.evehicle_loading, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        showConfirmDialog(resource.getData());
                        break;
                    case 2:
                        showToast(resource.getMessage());
                        dismissLoadingDialog();
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(124780);
            }
        });
        viewModel.getDevices().observe(this, new Observer<List<BleDevice>>() {
            @Override
            public void onChanged(@Nullable List<BleDevice> resource) {
                AppMethodBeat.i(124784);
                // A null or empty update is ignored, so the adapter, deviceList and title keep
                // showing the previous scan.
                if ((resource == null) || (resource.isEmpty())) {
                    AppMethodBeat.o(124784);
                    return;
                }
                if (adapter != null) {
                    // Strongest signal first
                    Collections.sort(resource, new Comparator<BleDevice>() {
                        @Override
                        public int compare(BleDevice lhs, BleDevice rhs) {
                            AppMethodBeat.i(124782);
                            // This sorts in descending RSSI order. For lhs -40 and rhs -70 the
                            // result is -30, so the -40 device comes first. The list from the
                            // LiveData is sorted in place.
                            int result = rhs.getRssi() - lhs.getRssi();
                            AppMethodBeat.o(124782);
                            return result;
                        }
                    });
                    adapter.setDevices(resource);
                }
                // Stored even when no adapter exists yet, so a later onViewCreated can still show
                // it.
                deviceList = resource;
                showDeviceCount(resource.size());
                AppMethodBeat.o(124784);
            }
        });
        viewModel.getScanning().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean resource) {
                AppMethodBeat.i(124786);
                // Any scanning value, true or false, stops the refresh spinner.
                binding.refreshLayout.setRefreshing(false);
                AppMethodBeat.o(124786);
            }
        });
        AppMethodBeat.o(124793);
    }

    private void showDeviceCount(int count) {
        AppMethodBeat.i(124795);
        Context context = getContext();
        // With no context (fragment detached) or a count of zero or less, the title is left as it
        // was.
        if ((context == null) || (count <= 0)) {
            AppMethodBeat.o(124795);
            return;
        }
        String content = getString(R.string.evehicle_lock_bluetooth_recognition_list_device_count_text, count);
        // Only the first run of the count's digits is enlarged. For example, count 12 in a text
        // such as "12 devices" gives indexStart 0 and indexEnd 2. If the same digits appear
        // earlier in the text, that earlier run gets the span.
        int indexStart = content.indexOf(String.valueOf(count));
        int indexEnd = indexStart + String.valueOf(count).length();
        AbsoluteSizeSpan displaySpan = new AbsoluteSizeSpan(context.getResources()
                .getDimensionPixelSize(R.dimen.evehicle_text_size_xlarge));
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(displaySpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.setTitle(builder);
        AppMethodBeat.o(124795);
    }

    private void showConfirmDialog(BleDevice device) {
        AppMethodBeat.i(124792);
        // Confirming passes the device to setBleState, while cancelling only records the click.
        // Either button closes the dialog.
        new AlertDialog.Builder(getContext()).setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(R.string.evehicle_lock_bluetooth_recognition_list_device_confirm)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124779);
                        ClickTracker.trackDialogClick(dialog, which);
                        viewModel.setBleState(device);
                        AppMethodBeat.o(124779);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124778);
                        ClickTracker.trackDialogClick(dialog, which);
                        AppMethodBeat.o(124778);
                    }
                })
                .show();
        AppMethodBeat.o(124792);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(124790);
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.evehicle_lock_bluetooth_recognition_list_title);
        AppMethodBeat.o(124790);
    }

    /**
     * Only records the selection in the view model. This fragment opens the confirmation dialog
     * solely in response to a successful lock result.
     */
    @Override
    public void onDeviceClicked(BleDevice device) {
        AppMethodBeat.i(124791);
        viewModel.setSelectedDevice(device);
        AppMethodBeat.o(124791);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124788);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_activity_bluetooth_recognition_list, container, false);
        View contentView = binding.getRoot();
        AppMethodBeat.o(124788);
        return contentView;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(124796);
        super.onDestroy();
        AppMethodBeat.o(124796);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(124794);
        super.onDestroyView();
        // Removing by owner drops only observers registered with this fragment. Other screens
        // sharing the activity-scoped view model stay subscribed.
        viewModel.getLockResult().removeObservers(this);
        viewModel.getDevices().removeObservers(this);
        viewModel.getStepEvent().removeObservers(this);
        viewModel.getScanning().removeObservers(this);
        AppMethodBeat.o(124794);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124789);
        super.onViewCreated(view, savedInstanceState);
        recyclerView = binding.recyclerView;
        adapter = new BluetoothDeviceAdapter(this);
        // Each view gets a fresh adapter seeded with deviceList. On first creation the count is 0,
        // which showDeviceCount skips.
        adapter.setDevices(deviceList);
        showDeviceCount(deviceList != null ? deviceList.size() : 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        // Scoped to the activity, so the same instance and its scan state are shared with other
        // screens hosted there.
        viewModel = ViewModelProviders.of(getActivity()).get(BluetoothRecognitionFlowViewModel.class);
        // Each new view starts with no device selected.
        viewModel.clearSelectedDevice();
        // While the layout is disabled the pull gesture does nothing, so the listener below can
        // only start a scan once the layout is enabled again.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(124777);
                viewModel.startScan();
                AppMethodBeat.o(124777);
            }
        });
        binding.setViewModel(viewModel);
        navigateBack();
        AppMethodBeat.o(124789);
    }
}
