/*
 * Shows bike and battery details for a battery change and drives battery identification.
 * onViewCreated binds the activity-scoped BatteryViewModel and registers three observers. onRetry
 * starts, or after confirmation restarts, a one-second timer that submits an identification
 * request, then polls for the result while counting down 60 seconds on the subtitle. identifyState
 * links the timer to the observers: a poll is sent only after the previous response has set it to
 * 2, so at most one poll is outstanding. onCancel and navigateBack offer bottom-sheet choices that
 * start a new battery scan or open the cabinet scan screen.
 */
package com.cytavel.android.bos.evehicle.ui.battery.fragment;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog.AbstractSelectableBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog.BottomSheetDialogUtils;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.battery.EVehicleChangeBatteryBikeInfo;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryViewModel;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BatteryFragmentBinding;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class BatteryInfoFragment extends BaseFragment implements BatteryCommandListener {
    private BatteryViewModel batteryViewModel;
    private BatteryFragmentBinding binding;
    /**
     * A value of 2 means the last submit or poll has answered and a new poll may be sent, and the
     * timer sets it to 1 while a poll is outstanding. It starts at 0, so no poll happens until the
     * submit succeeds.
     */
    private int identifyState = 0;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Remaining identification time, lowered by 1000 on each timer tick and reset to 60000
     * whenever identification starts or is reset.
     */
    private int countdownMillis = 60_000;
    /**
     * Set in onDestroyView and cleared in onCreateView, and the timer thread checks it before
     * writing the countdown subtitle.
     */
    private boolean viewDestroyed = false;

    /**
     * A bottom-sheet entry whose type is the action code read by the item listener, independent of
     * its position in the list.
     */
    private static class ScanOption extends BottomSheetDialogUtils.SelectableItem {
        private String text;

        private int type;

        public ScanOption(String text, int type) {
            this.text = text;
            this.type = type;
        }

        @Override
        public String getLabel() {
            return text;
        }
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(124603);
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.business_evehicle_task_order_replace_battery_bike_info_title);
        AppMethodBeat.o(124603);
    }

    /**
     * Offers the scan choices. For example, when the bike type matches and no battery number is
     * known yet, the list is [storage (type 2), battery (type 1)], and otherwise it is only
     * [battery]. Because the list varies, the listener reads the type of the entry at the chosen
     * position rather than assuming a fixed index.
     */
    @Override
    public void onCancel() {
        AppMethodBeat.i(124606);
        final List<ScanOption> options = new ArrayList<>();
        final ScanOption batterScanOption = new ScanOption(
                getString(R.string.evehicle_battery_change_dialog_item_scan_battery),
                1);
        final ScanOption storageBatterScanOption = new ScanOption(
                getString(R.string.evehicle_battery_change_dialog_item_scan_battery_storage),
                2);
        if (batteryViewModel.isBikeTypeMatch() && !batteryViewModel.hasBatteryNo()) {
            options.add(storageBatterScanOption);
        }
        options.add(batterScanOption);

        final AbstractSelectableBottomSheetDialog dialog = new BottomSheetDialogUtils.Builder<ScanOption>(
                getContext())
                .setTitlePaneVisible(true)
                .setTitle(getString(R.string.evehicle_battery_change_scan_object))
                .setItems(options)
                .setRoundStyle(false)
                .setMultiSelect(false)
                .setItemListener(new AbstractSelectableBottomSheetDialog.ItemActionListener() {
                    @Override
                    public void onItemDeselected(
                            AbstractSelectableBottomSheetDialog dialog,
                            int position) {}

                    @Override
                    public void onItemSelected(
                            @NonNull final AbstractSelectableBottomSheetDialog dialog,
                            int position) {
                        AppMethodBeat.i(124593);
                        ScanOption scanOption = options.get(position);
                        if (scanOption.type == 1) {
                            // Type 1 stays in this flow, while type 2 opens the cabinet scan with
                            // optType 0.
                            batteryViewModel.startScanNewBattery();
                        } else if (2 == scanOption.type) {
                            navigateToSwitchScan(false);
                        }
                        dialog.dismiss();
                        AppMethodBeat.o(124593);
                    }
                }).build();

        // Recolours the cancel button and the title once the dialog's views exist.
        dialog.setOnShowListener(di -> BatteryInfoFragment.this.tintDialogIfNeeded(di));
        dialog.show();
        AppMethodBeat.o(124606);
    }

    /**
     * Existing observers are removed first, so a repeated call registers no duplicates that would
     * each react to the same event. This matters because the observers are bound to the fragment,
     * not to its view, and can outlive a recreated view.
     */
    public void observeViewModels() {
        AppMethodBeat.i(124607);
        batteryViewModel.getBikeInfo().removeObservers(this);
        batteryViewModel.getResultEvent().removeObservers(this);
        batteryViewModel.getBatteryNoResult().removeObservers(this);
        batteryViewModel.getBikeInfo()
                .observe(this,
                        new ResourceObserver<Resource<EVehicleChangeBatteryBikeInfo>>(
                                (BaseActivity) getActivity()) {
                            @Override
                            protected void onSuccess(
                                    Resource<EVehicleChangeBatteryBikeInfo> data) {
                                AppMethodBeat.i(124594);
                                // Shows the plain identification subtitle only when the battery
                                // type matches and a battery number is already known.
                                if (batteryViewModel.isBatteryTypeMatch()
                                        && batteryViewModel.hasBatteryNo()) {
                                    batteryViewModel.getSubtitle().set(
                                            getString(
                                                    R.string.evehicle_battery_identification));
                                }
                                // enabled records whether the bike's battery counts as identified,
                                // and onRetry reads it to choose between a confirmation dialog and
                                // an immediate start.
                                batteryViewModel.getEnabled()
                                        .set(data.getData().getIdentified() == 0);
                                AppMethodBeat.o(124594);
                            }
                        });
        batteryViewModel.getResultEvent().observe(this,
                new ResourceObserver<Resource<EmptyApiResponse>>(
                        (BaseActivity) getActivity(),
                        false) {
                    @Override
                    protected void onSuccess(Resource<EmptyApiResponse> data) {
                        AppMethodBeat.i(124596);
                        // The submit was accepted, which lets the timer send its first poll on the
                        // next tick.
                        identifyState = 2;
                        AppMethodBeat.o(124596);
                    }

                    @Override
                    protected void onLoading(
                            @NonNull Resource<EmptyApiResponse> data) {
                        AppMethodBeat.i(124595);
                        super.onLoading(data);
                        // backVisible also serves as the in-progress flag: while it is true,
                        // onRetry ignores taps, and resetIdentification clears it.
                        batteryViewModel.getBackVisible().set(true);
                        AppMethodBeat.o(124595);
                    }

                    @Override
                    protected void onError(Resource<EmptyApiResponse> data) {
                        AppMethodBeat.i(124597);
                        super.onError(data);
                        // A failed submit stops the countdown at once.
                        resetIdentification();
                        AppMethodBeat.o(124597);
                    }
                });

        batteryViewModel.getBatteryNoResult()
                .observe(this, new ResourceObserver<Resource<Object>>(
                        (BaseActivity) getActivity(), false) {
                    @Override
                    protected void onSuccess(Resource<Object> data) {
                        AppMethodBeat.i(124598);
                        // Set before any checks, so the next tick may poll again even if this
                        // response turns out to be unusable.
                        identifyState = 2;
                        // A response with no body stops the countdown without marking the battery
                        // identified.
                        if (data.getData() == null) {
                            resetIdentification();
                            AppMethodBeat.o(124598);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data.getData().toString());
                            // A missing field defaults to 1, so only an explicit 0 counts as
                            // identified, and any other value leaves the timer running to poll
                            // again.
                            int identified = jsonObject.optInt("identified", 1);
                            if (identified == 0) {
                                resetIdentification();
                                batteryViewModel.getEnabled().set(true);
                                showToast("认证成功");
                            }
                        } catch (JSONException e) {
                            // An unparseable body is only logged, and polling continues on the
                            // next tick.
                            e.printStackTrace();
                        }
                        AppMethodBeat.o(124598);
                    }

                    @Override
                    protected void onError(@NonNull Resource<Object> data) {
                        AppMethodBeat.i(124599);
                        super.onError(data);
                        // An error still allows the next tick to poll, so failed polls are retried
                        // until the countdown ends.
                        identifyState = 2;
                        AppMethodBeat.o(124599);
                    }
                });
        AppMethodBeat.o(124607);
    }

    /**
     * Stops the countdown and returns the shared UI state to idle. It is called from the timer
     * thread on timeout as well as from observers. Cancelling a Timer from inside its own task is
     * allowed and prevents any further runs.
     */
    private void resetIdentification() {
        AppMethodBeat.i(124608);
        batteryViewModel.getSubtitle().set(getString(R.string.evehicle_battery_identification));
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        countdownMillis = 60_000;
        batteryViewModel.getBackVisible().set(false);
        AppMethodBeat.o(124608);
    }

    /**
     * Submits first, then schedules ticks at 0 ms and every 1000 ms after. Any earlier timer is
     * cancelled, so a restart never leaves two countdowns running.
     */
    private void startIdentificationTimer() {
        AppMethodBeat.i(124610);
        batteryViewModel.triggerSubmit();
        countdownMillis = 60_000;
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                AppMethodBeat.i(124600);
                // Runs on the Timer's background thread, not the UI thread.
                if (identifyState == 2) {
                    identifyState = 1;
                    batteryViewModel.triggerFetch();
                }
                if (!viewDestroyed) {
                    batteryViewModel.getSubtitle().set(getString(
                            R.string.evehicle_battery_identification_ing,
                            countdownMillis / 1_000));
                }
                // For example, tick 0 shows 60 s and tick 59 shows 1 s. Tick 59 also brings the
                // value to 0, which resets the state and posts the timeout toast about 59 s after
                // the start.
                countdownMillis -= 1_000;
                if (countdownMillis <= 0) {
                    resetIdentification();
                    // The toast is handed to the UI thread because this code runs on the timer
                    // thread.
                    getActivity().runOnUiThread(() -> showTimeout());
                }
                AppMethodBeat.o(124600);
            }

            private void showTimeout() {
                AppMethodBeat.i(124601);
                showToastById(R.string.evehicle_battery_identification_timeout);
                AppMethodBeat.o(124601);
            }
        };
        timer.schedule(timerTask, 0, 1_000);
        AppMethodBeat.o(124610);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(124609);
        // Taps are ignored while a submission is in progress, since backVisible is set during
        // loading.
        if (batteryViewModel.getBackVisible().get()) {
            AppMethodBeat.o(124609);
            return;
        }
        // If the battery is already identified, the user is asked before identifying again, and
        // otherwise identification starts right away.
        if (batteryViewModel.getEnabled().get()) {
            new AlertDialog.Builder(getActivity())
                    .setView(R.layout.business_evehicle_confimation_dialog)
                    .setMessage("电池已认证，是否再次认证")
                    .setPositiveButton("是", (di, i) -> onConfirmClicked(di, i))
                    .setNegativeButton("否", (di, i) -> onCancelClicked(di, i))
                    .show();
        } else {
            startIdentificationTimer();
        }
        AppMethodBeat.o(124609);
    }

    /**
     * Records the click, then starts identification exactly as the unconfirmed path does.
     */
    @Instrumented
    private void onConfirmClicked(DialogInterface dialog, int which) {
        AppMethodBeat.i(124616);
        ClickTracker.trackDialogClick(dialog, which);
        dialog.dismiss();
        startIdentificationTimer();
        AppMethodBeat.o(124616);
    }

    /**
     * Only records the click and closes the dialog.
     */
    @Instrumented
    private static void onCancelClicked(DialogInterface dialog, int which) {
        AppMethodBeat.i(124615);
        ClickTracker.trackDialogClick(dialog, which);
        dialog.dismiss();
        AppMethodBeat.o(124615);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124602);
        // The fragment itself is exposed to the layout as a binding variable.
        binding = (BatteryFragmentBinding) DataBindingUtil.inflate(inflater,
                R.layout.business_evehicle_fragment_battery_info, container, false);
        binding.setFragmentViewModel(this);
        // Cleared here so that a recreated view lets the timer update the subtitle again.
        viewDestroyed = false;
        View view = binding.getRoot();
        AppMethodBeat.o(124602);
        return view;
    }

    /**
     * The view model is activity-scoped and outlives this fragment, so the timer is stopped here
     * and the shared back and subtitle fields are cleared. Cancelling the Timer also stops its
     * scheduled task.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(124614);
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        batteryViewModel.getBackVisible().set(false);
        batteryViewModel.getSubtitle().set(null);
        AppMethodBeat.o(124614);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(124611);
        super.onDestroyView();
        viewDestroyed = true;
        AppMethodBeat.o(124611);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124604);
        super.onViewCreated(view, savedInstanceState);
        // Must come before observeViewModels, which dereferences batteryViewModel.
        batteryViewModel = ViewModelProviders.of(getActivity()).get(BatteryViewModel.class);
        binding.setBatteryViewModel(batteryViewModel);
        observeViewModels();
        AppMethodBeat.o(124604);
    }

    /**
     * Each view is looked up by id and tinted only if it is present, so a dialog with another
     * layout is left unchanged.
     */
    private void tintDialogTexts(Dialog dialog) {
        AppMethodBeat.i(124612);
        if (null == dialog) {
            AppMethodBeat.o(124612);
            return;
        }

        TextView cancelButton = dialog
                .findViewById(R.id.business_evehicle_pak_point_selection_dialog_cancel);
        if (null != cancelButton) {
            cancelButton.setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.color_black));
        }
        TextView hintText = dialog
                .findViewById(R.id.business_evehicle_park_point_bottom_dialog_title);
        if (null != hintText) {
            hintText.setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.color_999999));
        }
        AppMethodBeat.o(124612);
    }

    private void tintDialogOnShow(DialogInterface dialogInterface) {
        AppMethodBeat.i(124618);
        if (dialogInterface instanceof Dialog) {
            tintDialogTexts((Dialog) dialogInterface);
        }
        AppMethodBeat.o(124618);
    }

    private void tintDialogIfNeeded(DialogInterface dialogInterface) {
        AppMethodBeat.i(124617);
        if (dialogInterface instanceof Dialog) {
            tintDialogTexts((Dialog) dialogInterface);
        }
        AppMethodBeat.o(124617);
    }

    /**
     * batteryScan gives optType 1 when called from navigateBack and 0 when called from onCancel,
     * and the request is started with request code 1.
     */
    private void navigateToSwitchScan(boolean batteryScan) {
        AppMethodBeat.i(124613);
        HelloRouter.buildRequest(getActivity(), "/switch/cabinet/scan")
                .put("batteryNo", batteryViewModel.getBatteryNo())
                .put("optType", batteryScan ? 1 : 0)
                .put("optId", batteryViewModel.getOperationGuid())
                .put("bikeNo", batteryViewModel.getBikeNo())
                .put("scanType", 1)
                .setRequestCode(1).start();
        AppMethodBeat.o(124613);
    }

    /**
     * Offers a single storage-scan entry. Its type value is not read, because selecting it always
     * opens the cabinet scan with optType 1.
     */
    @Override
    public void navigateBack() {
        AppMethodBeat.i(124605);
        final List<ScanOption> options = new ArrayList<>();
        final ScanOption storageBatterScan = new ScanOption(
                getString(R.string.evehicle_battery_change_dialog_item_scan_battery_storage),
                1);
        options.add(storageBatterScan);

        final AbstractSelectableBottomSheetDialog dialog = new BottomSheetDialogUtils.Builder<ScanOption>(
                getContext())
                .setTitlePaneVisible(true)
                .setTitle(getString(R.string.evehicle_battery_change_scan_object))
                .setItems(options)
                .setRoundStyle(false)
                .setMultiSelect(false)
                .setItemListener(new AbstractSelectableBottomSheetDialog.ItemActionListener() {
                    @Override
                    public void onItemDeselected(
                            AbstractSelectableBottomSheetDialog dialog,
                            int position) {}

                    @Override
                    public void onItemSelected(
                            @NonNull final AbstractSelectableBottomSheetDialog dialog,
                            int position) {
                        AppMethodBeat.i(124592);
                        navigateToSwitchScan(true);
                        dialog.dismiss();
                        AppMethodBeat.o(124592);
                    }
                }).build();

        dialog.setOnShowListener(di -> BatteryInfoFragment.this.tintDialogOnShow(di));
        dialog.show();
        AppMethodBeat.o(124605);
    }
}
