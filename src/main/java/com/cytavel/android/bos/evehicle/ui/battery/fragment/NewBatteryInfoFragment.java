/*
 * Shows the new-battery info screen, bound to a fragment-scoped replacement view model, and steers
 * the battery flow from that model's confirm, check and replace results. onViewCreated seeds the
 * model with the number and title from the activity-scoped battery view model, binds the layout
 * and then calls observeResults, which registers one observer per result. A confirm success goes
 * through showBoundBatteryDialog to triggerCheck, a check success opens the completion hint or
 * starts battery scanning, and a replace success also starts battery scanning. Failures open a
 * dialog whose button starts battery scanning, while the toolbar's scan-again item starts bike
 * scanning.
 */
package com.cytavel.android.bos.evehicle.ui.battery.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.FragmentRegistrar;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryReplacementViewModel;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryViewModel;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleFragmentNewBatteryInfoBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class NewBatteryInfoFragment extends BaseFragment {
    /**
     * Must be set before onViewCreated, where both ViewModelProviders lookups use it;
     * NewBatteryInfoFragment_MembersInjector.injectViewModelFactory writes it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreateView and given the replacement view model in onViewCreated.
     */
    private BusinessEvehicleFragmentNewBatteryInfoBinding binding;

    /**
     * Activity-scoped and shared with any battery fragment in the same activity; its title holds
     * the code NewBatteryCaptureFragment scanned.
     */
    private BatteryViewModel batteryViewModel;
    /**
     * Fragment-scoped, so its results are seen only by this screen.
     */
    private BatteryReplacementViewModel batteryReplacementViewModel;

    /**
     * The observers use this fragment, not its view, as lifecycle owner, so they stay registered
     * until the fragment itself is destroyed. Each reads both view models, so this must run after
     * onViewCreated assigns them.
     */
    private void observeResults() {
        AppMethodBeat.i(124661);
        // Status 1 is success, 2 is failure, 4 is loading.
        batteryReplacementViewModel.getConfirmResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> booleanResource) {
                AppMethodBeat.i(124647);
                int status = booleanResource.getStatus();
                if (status != 4) {
                    switch (status) {
                        case 1:
                            // Data true asks the user before triggerCheck; false runs it at once.
                            showBoundBatteryDialog(booleanResource.getData());
                            break;
                        case 2:
                            showShelvesFailDialog(booleanResource.getMessage());
                            break;
                    }
                }
                // Runs for every confirm update, status 4 included, so this result never shows a
                // loading dialog and always closes one that is open.
                dismissLoadingDialog();
                AppMethodBeat.o(124647);
            }
        });
        batteryReplacementViewModel.getCheckResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> booleanResource) {
                AppMethodBeat.i(124649);
                int status = booleanResource.getStatus();
                if (status != 4) {
                    switch (status) {
                        case 1:
                            showToastById(R.string.evehicle_battery_replace_success);
                            dismissLoadingDialog();
                            // Example: data true opens the completion hint, where yes retries and
                            // no scans a battery; data false starts battery scanning directly.
                            if (booleanResource.getData()) {
                                showCompleteHintDialog();
                            } else {
                                batteryViewModel.startScanBattery();
                            }
                            break;

                        case 2:
                            // The failure dialog opens before the loading dialog is dismissed.
                            showShelvesFailDialog(booleanResource.getMessage());
                            dismissLoadingDialog();
                            break;
                    }
                } else {
                    // Only status 4 reaches here and shows the loading dialog; statuses other than
                    // 1, 2 and 4 change nothing.
                    showLoadingDialogById(R.string.evehicle_loading, true, null);
                }
                AppMethodBeat.o(124649);
            }
        });
        batteryReplacementViewModel.getReplaceResult().observe(this, new Observer<Resource<EmptyApiResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<EmptyApiResponse> emptyApiResponseResource) {
                AppMethodBeat.i(124651);
                int status = emptyApiResponseResource.getStatus();
                if (status != 4) {
                    switch (status) {
                        case 1:
                            dismissLoadingDialog();
                            showToast(getString(R.string.evehicle_battery_bike_shelves_success));
                            // A finished replacement toasts the shelves-success text and moves on
                            // to battery scanning.
                            batteryViewModel.startScanBattery();
                            break;

                        case 2:
                            dismissLoadingDialog();
                            // Starts empty so a null message adds nothing; a present CharSequence
                            // is appended through its toString.
                            String message = "";
                            if (emptyApiResponseResource.getMessage() != null) {
                                message += emptyApiResponseResource.getMessage();
                            }
                            showShelvesFailDialog(message);
                            break;
                    }
                } else {
                    showLoadingDialogById(R.string.evehicle_loading, true, null);
                }
                AppMethodBeat.o(124651);
            }
        });
        AppMethodBeat.o(124661);
    }

    /**
     * The message is the fixed failure text followed by msg, so a null msg shows as the word null;
     * its only button starts battery scanning, and closing the dialog otherwise skips that call.
     */
    private void showShelvesFailDialog(CharSequence msg) {
        AppMethodBeat.i(124663);
        new AlertDialog.Builder(getContext())
                .setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(getString(R.string.evehicle_battery_bike_shelves_fail) + msg)
                .setNegativeButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124654);
                        ClickTracker.trackClick(dialog, which);
                        batteryViewModel.startScanBattery();
                        AppMethodBeat.o(124654);
                    }
                })
                .show();
        AppMethodBeat.o(124663);
    }

    /**
     * With triggerCheck true the user confirms first and cancel closes the dialog with no further
     * call; with false triggerCheck runs immediately.
     */
    private void showBoundBatteryDialog(boolean triggerCheck) {
        AppMethodBeat.i(124662);
        if (triggerCheck) {
            new AlertDialog.Builder(getContext())
                    .setView(R.layout.business_evehicle_confimation_dialog)
                    .setMessage(R.string.evehicle_battery_bound_battery_hint)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            AppMethodBeat.i(124653);
                            ClickTracker.trackClick(dialog, which);
                            batteryReplacementViewModel.triggerCheck();
                            AppMethodBeat.o(124653);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            batteryReplacementViewModel.triggerCheck();
        }
        AppMethodBeat.o(124662);
    }

    /**
     * Not cancelable, so the user must answer: yes calls triggerRetry, no starts battery scanning.
     */
    private void showCompleteHintDialog() {
        AppMethodBeat.i(124664);
        new AlertDialog.Builder(getContext())
                .setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(R.string.evehicle_battery_bike_info_complete_hint)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124656);
                        ClickTracker.trackClick(dialog, which);
                        batteryReplacementViewModel.triggerRetry();
                        AppMethodBeat.o(124656);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124655);
                        ClickTracker.trackClick(dialog, which);
                        batteryViewModel.startScanBattery();
                        AppMethodBeat.o(124655);
                    }
                })
                .show();
        AppMethodBeat.o(124664);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(124660);
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.evehicle_battery_title);
        toolbar.inflateMenu(R.menu.business_evehicle_menu_battery_scan_again);
        // Only the scan-again item is handled, starting bike scanning and returning true; any
        // other item returns false.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AppMethodBeat.i(124646);
                boolean completed = false;
                if (item.getItemId() == R.id.evehicle_menu_battery_scan_battery_again) {
                    batteryViewModel.startScanBike();
                    completed = true;
                }
                AppMethodBeat.o(124646);
                return completed;
            }
        });
        AppMethodBeat.o(124660);
    }

    @Override
    public void onAttach(Context context) {
        AppMethodBeat.i(124657);
        super.onAttach(context);
        // Registers this fragment with FragmentRegistrar on each attach, after the base class has
        // handled it.
        FragmentRegistrar.registerFragment(this);
        AppMethodBeat.o(124657);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124658);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_new_battery_info, container, false);
        View view = binding.getRoot();
        AppMethodBeat.o(124658);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124659);
        super.onViewCreated(view, savedInstanceState);
        batteryReplacementViewModel = ViewModelProviders.of(this, viewModelFactory).get(BatteryReplacementViewModel.class);
        batteryViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryViewModel.class);
        // Seeds the battery number from the shared bike number and the remark from the shared
        // title, which holds the code scanned on the capture screen, before binding so the layout
        // starts from them.
        batteryReplacementViewModel.setBatteryNo(batteryViewModel.getBikeNo());
        batteryReplacementViewModel.getRemark().set(batteryViewModel.getTitle().get());
        binding.setViewModel(batteryReplacementViewModel);
        // Registered after the view models and binding are set, since every observer uses them.
        observeResults();
        AppMethodBeat.o(124659);
    }
}
