/*
 * Shows a battery-number entry screen bound to a fragment-scoped replacement view model, and
 * reacts to that model's confirm, check and replace results. In onViewCreated it takes the number
 * from the activity-scoped battery view model, binds the layout, then observes the three results,
 * each a Resource whose status selects loading, success or failure. A confirm success leads
 * through showBoundBatteryDialog to triggerCheck; a check success either opens the completion hint
 * or starts battery scanning; a replace success starts bike scanning. Failures open a dialog whose
 * button starts bike scanning, and the toolbar's scan-again item does the same.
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
import com.cytavel.evehicle.databinding.BatteryReplacementBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class InputBatteryNoFragment extends BaseFragment {
    /**
     * Must be set before onViewCreated, which passes it to both ViewModelProviders lookups;
     * InputBatteryNoFragment_MembersInjector.injectViewModelFactory writes this package-private
     * field.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreateView and given the replacement view model in onViewCreated, so it is non-null
     * only once the view exists.
     */
    private BatteryReplacementBinding binding;

    /**
     * Fetched with the activity as scope, so every battery fragment in the same activity shares
     * this instance; here it supplies the number and receives the startScanBike and
     * startScanBattery calls.
     */
    private BatteryViewModel batteryViewModel;
    /**
     * Fetched with this fragment as scope, so its confirm, check and replace results belong to
     * this screen alone.
     */
    private BatteryReplacementViewModel batteryReplacementViewModel;

    /**
     * Not cancelable, so back or an outside tap cannot close it: yes calls triggerRetry on the
     * replacement view model, no starts battery scanning.
     */
    private void showCompleteHintDialog() {
        // Each i call is paired with an o call carrying the same id to mark method entry and exit
        // for Matrix tracing; a new return path needs its own o call first.
        AppMethodBeat.i(124637);
        new AlertDialog.Builder(getContext())
                .setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(R.string.evehicle_battery_bike_info_complete_hint)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124630);
                        ClickTracker.trackClick(dialog, which);
                        batteryReplacementViewModel.triggerRetry();
                        AppMethodBeat.o(124630);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124629);
                        ClickTracker.trackClick(dialog, which);
                        batteryViewModel.startScanBattery();
                        AppMethodBeat.o(124629);
                    }
                })
                .show();
        AppMethodBeat.o(124637);
    }

    /**
     * The message is the fixed failure text followed by msg, so a null msg would show as the word
     * null; the replace observer passes an empty string in that case. The dialog stays cancelable,
     * and closing it without the button skips the bike scan.
     */
    private void showShelvesFailDialog(CharSequence msg) {
        AppMethodBeat.i(124636);
        new AlertDialog.Builder(getContext())
                .setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(getString(R.string.evehicle_battery_bike_shelves_fail) + msg)
                .setNegativeButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(124628);
                        ClickTracker.trackClick(dialog, which);
                        batteryViewModel.startScanBike();
                        AppMethodBeat.o(124628);
                    }
                })
                .show();
        AppMethodBeat.o(124636);
    }

    /**
     * With triggerCheck true the user confirms before triggerCheck runs, and cancel just closes
     * the dialog with no further call; with false the check starts at once. Example: a confirm
     * success whose data is true shows this dialog, data false calls triggerCheck directly.
     */
    private void showBoundBatteryDialog(boolean triggerCheck) {
        AppMethodBeat.i(124635);
        if (triggerCheck) {
            new AlertDialog.Builder(getContext())
                    .setView(R.layout.business_evehicle_confimation_dialog)
                    .setMessage(R.string.evehicle_battery_bound_battery_hint)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            AppMethodBeat.i(124627);
                            ClickTracker.trackClick(dialog, which);
                            batteryReplacementViewModel.triggerCheck();
                            AppMethodBeat.o(124627);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            batteryReplacementViewModel.triggerCheck();
        }
        AppMethodBeat.o(124635);
    }

    /**
     * Returns true, marking the click handled, only for the scan-again item, which starts bike
     * scanning; any other item id returns false.
     */
    private boolean onScanAgainMenuClick(MenuItem item) {
        AppMethodBeat.i(124638);
        boolean completed = false;
        if (item.getItemId() == R.id.evehicle_menu_battery_scan_battery_again) {
            batteryViewModel.startScanBike();
            completed = true;
        }
        AppMethodBeat.o(124638);
        return completed;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(124633);
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.evehicle_battery_input_battery_no_title);
        // The menu must be inflated here so its scan-again item exists when the listener below
        // checks its id.
        toolbar.inflateMenu(R.menu.business_evehicle_menu_battery_scan_again);
        toolbar.setOnMenuItemClickListener(item -> {
            return onScanAgainMenuClick(item);
        });
        AppMethodBeat.o(124633);
    }

    @Override
    public void onAttach(Context context) {
        AppMethodBeat.i(124631);
        super.onAttach(context);
        // Runs on every attach, after the base class has handled it and before any view is
        // created.
        FragmentRegistrar.registerFragment(this);
        AppMethodBeat.o(124631);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124632);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_battery_input_battery_no, container, false);
        View view = binding.getRoot();
        AppMethodBeat.o(124632);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124634);
        super.onViewCreated(view, savedInstanceState);
        batteryViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryViewModel.class);
        batteryReplacementViewModel = ViewModelProviders.of(this, viewModelFactory).get(BatteryReplacementViewModel.class);
        // Copies the shared model's bike number into the replacement model as its battery number
        // before binding, so the bound layout starts from it.
        batteryReplacementViewModel.setBatteryNo(batteryViewModel.getBikeNo());
        binding.setViewModel(batteryReplacementViewModel);
        // Status 1 is success, 2 is failure, 4 is loading.
        batteryReplacementViewModel.getConfirmResult().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            // Observing with the view lifecycle owner removes this observer when the view is
            // destroyed, so a recreated view registers a fresh one instead of stacking duplicates.
            @Override
            public void onChanged(@Nullable Resource<Boolean> booleanResource) {
                AppMethodBeat.i(124621);
                int status = booleanResource.getStatus();
                // Status 4 shows the loading dialog; 1 and 2 dismiss it first; any other status
                // matches no case and changes nothing.
                if (status == 4) {
                    showLoadingDialogById(R.string.evehicle_loading, true, null);
                } else {
                    switch (status) {
                        case 1:
                            dismissLoadingDialog();
                            // getData is unboxed to the flag that decides whether
                            // showBoundBatteryDialog asks the user before triggerCheck.
                            showBoundBatteryDialog(booleanResource.getData());
                            break;

                        case 2:
                            dismissLoadingDialog();
                            showShelvesFailDialog(booleanResource.getMessage());
                            break;
                    }
                }
                AppMethodBeat.o(124621);
            }
        });
        batteryReplacementViewModel.getCheckResult().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> booleanResource) {
                AppMethodBeat.i(124623);
                int status = booleanResource.getStatus();
                if (status == 4) {
                    showLoadingDialogById(R.string.evehicle_loading, true, null);
                } else {
                    switch (status) {
                        case 1:
                            showToastById(R.string.evehicle_battery_replace_success);
                            dismissLoadingDialog();
                            // Example: data true opens the completion hint, where yes retries and
                            // no scans a battery; data false goes straight to battery scanning.
                            if (booleanResource.getData()) {
                                showCompleteHintDialog();
                            } else {
                                batteryViewModel.startScanBattery();
                            }
                            break;

                        case 2:
                            // Here the failure dialog opens before the loading dialog is
                            // dismissed; the other observers dismiss first.
                            showShelvesFailDialog(booleanResource.getMessage());
                            dismissLoadingDialog();
                            break;
                    }
                }
                AppMethodBeat.o(124623);
            }
        });
        batteryReplacementViewModel.getReplaceResult().observe(getViewLifecycleOwner(), new Observer<Resource<EmptyApiResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<EmptyApiResponse> emptyApiResponseResource) {
                AppMethodBeat.i(124625);
                int status = emptyApiResponseResource.getStatus();
                if (status == 4) {
                    showLoadingDialogById(R.string.evehicle_loading, true, null);
                } else {
                    switch (status) {
                        case 1:
                            dismissLoadingDialog();
                            // A finished replacement toasts the shelves-success text and returns
                            // to bike scanning.
                            showToast(getString(R.string.evehicle_battery_bike_shelves_success));
                            batteryViewModel.startScanBike();
                            break;

                        case 2:
                            dismissLoadingDialog();
                            // Starts empty so a missing message adds nothing; a present one is
                            // converted with toString and appended.
                            String message = "";
                            if (emptyApiResponseResource.getMessage() != null) {
                                message += emptyApiResponseResource.getMessage().toString();
                            }
                            showShelvesFailDialog(message);
                            break;
                    }
                }
                AppMethodBeat.o(124625);
            }
        });
        AppMethodBeat.o(124634);
    }
}
