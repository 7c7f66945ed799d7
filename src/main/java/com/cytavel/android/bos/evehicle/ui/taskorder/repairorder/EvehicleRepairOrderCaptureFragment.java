/*
 * Scan fragment for starting a repair order from a bike code. onCreate takes the city code from
 * the "extra_tab_city_code" argument, or from EvehicleUtils.getLastCityCode when that is missing
 * or empty, and then calls resolveViewModel to hand the code to the view model and observe its
 * check result. Type 0 with bike data opens the creation route. Types -2 and -3 with an order id
 * open a dialog offering that order's detail. Null data, or type 0 without bike data, shows an
 * error toast and restarts the preview.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanFragment;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.RepairOrderCheckBikeResponse;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleRepairOrderCaptureFragment
        extends BaseBikeScanFragment<EvehicleRepairOrderCaptureViewModel, BaseCheckBikeWithNoResponse> {
    private String cityCode;

    private void resolveViewModel() {
        AppMethodBeat.i(128784);
        // onCreate resolves cityCode before calling this method, so the value sent through
        // setOrderId is the argument or the fallback.
        scanViewModel.setOrderId(cityCode);
        ((EvehicleRepairOrderCaptureViewModel) scanViewModel).getCheckResult()
                .observe(getActivity(), new Observer() {
                    public void handleCheckResult(@Nullable RepairOrderCheckBikeResponse repairOrderCheckBikeResponse) {
                        AppMethodBeat.i(128778);
                        // The third group is true for every type, since no type equals both 0 and
                        // -2. The check therefore reduces to a non-null response that carries bike
                        // data when its type is 0; for example, type 0 with null bike data goes to
                        // the error branch.
                        if ((repairOrderCheckBikeResponse != null) && ((repairOrderCheckBikeResponse.getType() != 0) || (repairOrderCheckBikeResponse.getBikeData() != null)) && ((repairOrderCheckBikeResponse.getType() != 0) || (repairOrderCheckBikeResponse.getType() != -2) || (repairOrderCheckBikeResponse.getType() != -3))) {
                            if (repairOrderCheckBikeResponse.getType() == 0) {
                                HelloRouter.buildRequest(getActivity(), "/rent/repair/create").putExtra("extra_tab_city_code", cityCode).putExtra("extra_repair_order_bike_info", repairOrderCheckBikeResponse.getBikeData()).start();
                            }
                            // Type 0 also passes here and reaches showWaitOrderDialog, which
                            // returns with no dialog, and so does any type other than -2 and -3;
                            // the preview is left as it is in those cases. Types -2 or -3 with a
                            // null or empty order id instead restart the preview and toast.
                            if (((repairOrderCheckBikeResponse.getType() != -2) && (repairOrderCheckBikeResponse.getType() != -3)) || ((repairOrderCheckBikeResponse.getOrderId() != null) && (!repairOrderCheckBikeResponse.getOrderId().isEmpty()))) {
                                showWaitOrderDialog(repairOrderCheckBikeResponse.getType(), repairOrderCheckBikeResponse.getOrderId());
                            } else {
                                restartPreviewAfterDelay();
                                showToast("维修单号不存在");
                            }
                        } else {
                            restartPreviewAfterDelay();
                            showToast("数据错误");
                        }
                        AppMethodBeat.o(128778);
                    }

                    @Override
                    public void onChanged(@Nullable Object o) {
                        AppMethodBeat.i(128779);
                        handleCheckResult((RepairOrderCheckBikeResponse) o);
                        AppMethodBeat.o(128779);
                    }
                });
        AppMethodBeat.o(128784);
    }

    /**
     * Maps type -2 to the wait-accept message and -3 to the wait-handle message. Any other type,
     * such as 0 or 1, leaves i at 0 and returns without a dialog.
     */
    protected void showWaitOrderDialog(int type, final String orderId) {
        AppMethodBeat.i(128787);
        int i = 0;
        if (type == -2) {
            i = R.string.evehicle_repair_scan_has_wait_accept_order;
        }
        if (type == -3) {
            i = R.string.evehicle_repair_scan_has_wait_handle_order;
        }
        if (i == 0) {
            AppMethodBeat.o(128787);
            return;
        }
        // The dialog is not cancelable, so the user must pick a button, and each button restarts
        // the preview after closing it.
        new AlertDialog.Builder(getContext()).setView(R.layout.business_evehicle_dialog_no_msg).setMessage(i).setCancelable(false).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(128781);
                ClickTracker.trackDialogClick(dialog, which);
                dialog.dismiss();
                restartPreviewAfterDelay();
                AppMethodBeat.o(128781);
            }
        }).setPositiveButton(R.string.evehicle_repair_scan_to_detail, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(128780);
                ClickTracker.trackDialogClick(dialog, which);
                // The captured orderId goes to the detail route as "extra_order_id" before the
                // dialog closes.
                HelloRouter.buildRequest(getActivity(), "/rent/repair/detail").putExtra("extra_order_id", orderId).start();
                dialog.dismiss();
                restartPreviewAfterDelay();
                AppMethodBeat.o(128780);
            }
        }).create().show();
        AppMethodBeat.o(128787);
    }

    @Override
    protected String isActivityFinishing() {
        AppMethodBeat.i(128785);
        String str = super.isActivityFinishing();
        AppMethodBeat.o(128785);
        return str;
    }

    @Override
    protected void onNextStep() {
    }

    @Override
    protected String getScanTitle() {
        AppMethodBeat.i(128786);
        String str = getString(R.string.business_evehicle_repair_order_capture_title);
        AppMethodBeat.o(128786);
        return str;
    }

    @Override
    protected boolean isFragmentKept() {
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128782);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if ((arguments != null) && (arguments.containsKey("extra_tab_city_code"))) {
            cityCode = arguments.getString("extra_tab_city_code");
        }
        // TextUtils.isEmpty covers both a missing argument and an empty string, so either case
        // falls back to the city code from EvehicleUtils.
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = EvehicleUtils.getLastCityCode(getActivity());
        }
        resolveViewModel();
        AppMethodBeat.o(128782);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128783);
        super.onViewCreated(view, savedInstanceState);
        // These base-scanner settings are applied once the view exists, and playBeepAndVibrate is
        // called here when the view is created.
        setDismissOnError(true);
        setBackEnabled(false);
        hideNextButton();
        playBeepAndVibrate();
        AppMethodBeat.o(128783);
    }
}
