/*
 * Runs the shared flow for confirming a battery swap on a bike and uploading it. A subclass
 * supplies the order data through getOrderArgs and toggles its confirm control through
 * setConfirmEnabled. confirmReplace asks the user to confirm, disables the control and calls
 * submitUpload, which validates the data and starts the upload on the view model. observeResult,
 * registered in onPostCreate, follows that upload to show a loading dialog, report a failure, or
 * pass a success to handleUploadResult. The control is re-enabled when submitUpload rejects the
 * data, when the upload fails, and on the cancel choices of both dialogs.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.app.AlertDialog;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderUploadArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderUploadResult;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.RentNavigator;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class EVehicleAbstractBatteryOrderChangeActivity<T extends BatteryOrderViewModel> extends BaseInjectableActivity<T> {
    
    /**
     * Observes with this activity as lifecycle owner, so updates arrive only while it is started,
     * and the observer is removed when it is destroyed. onChanged expects a non-null resource
     * because it reads the status directly.
     */
    protected void observeResult() {
        viewModel.getUploadResult().observe(this, new Observer<Resource<EVehicleBatterOrderUploadResult>>() {
            @Override
            public void onChanged(@Nullable Resource<EVehicleBatterOrderUploadResult> resource) {
                AppMethodBeat.i(128181);
                AppMethodBeat.i(128180);
                // 0: loading, 1: success, 2: failure
                switch (resource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        handleUploadResult(resource.getData());
                        break;
                    // The confirm control is re-enabled after the resource's message is shown, so
                    // the user can try again.
                    case 2:
                        toastShort(resource.getMessage());
                        dismissLoadingDialog();
                        setConfirmEnabled(true);
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(128180);
                AppMethodBeat.o(128181);
            }
        });
    }

    /**
     * When isBound is true, the user is asked through showBoundBatteryDialog whether to upload
     * again. Otherwise a success toast is shown and the replacement list is opened, and the
     * confirm control stays disabled.
     */
    protected void handleUploadResult(EVehicleBatterOrderUploadResult result) {
        if (result.isBound()) {
            showBoundBatteryDialog();
        } else {
            toastShort(R.string.evehicle_battery_replace_success);
            RentNavigator.openBatteryReplaceList(this);
        }
    }

    /**
     * Callers reach this method with the confirm control disabled, so every early return
     * re-enables it. Only the final path starts an upload, and its outcome arrives through
     * observeResult.
     */
    protected void submitUpload(boolean shouldCheckBatteryStatus) {
        BatteryOrderChangeArgs args = getOrderArgs();
        if (args == null) {
            setConfirmEnabled(true);
            return;
        }
        // ObjectsCompat.equals treats two nulls as equal, so a missing new and old id also counts
        // as a duplicate. For example, new battery B7 on a bike already holding B7 stops here with
        // a toast and no upload. getBikeInfo must not return null.
        if (ObjectsCompat.equals(args.getNewBatteryNo(), args.getBikeInfo().getBatteryId())) {
            toastShort(R.string.business_evehicle_task_order_replace_battery_toast_duplicate_battery);
            setConfirmEnabled(true);
            return;
        }
        EVehicleBatteryOrderBikeInfo bikeInfo = args.getBikeInfo();
        EVehicleBatterOrderUploadArgs uploadParam = new EVehicleBatterOrderUploadArgs();
        uploadParam.setNewBatteryId(args.getNewBatteryNo());
        uploadParam.setBikeNo(bikeInfo.getBikeNo());
        uploadParam.setRemark(args.getRemark());
        uploadParam.setPictures(args.getPics());
        uploadParam.setOldBatteryId(bikeInfo.getBatteryId());
        uploadParam.setOldBatteryPercent(bikeInfo.getBatteryPercent());
        uploadParam.setShouldCheckBatteryStatus(shouldCheckBatteryStatus);
        viewModel.startUpload(uploadParam);
    }

    /**
     * The control is disabled before submitUpload so it cannot be tapped again while this upload
     * is pending; cancelling re-enables it. The flag is passed unchanged into the upload
     * arguments.
     */
    protected void confirmReplace(final boolean shouldCheckBatteryStatus){
        CommonDialog.showConfirmDialog(this, R.string.business_evehicle_task_order_replace_battery_change_dialog, new CommonDialog.DialogCallback() {
            @Override
            public void onCallback(Object result) {
                AppMethodBeat.i(128182);
                setConfirmEnabled(false);
                submitUpload(shouldCheckBatteryStatus);
                AppMethodBeat.o(128182);
            }

            @Override
            public void onCancel() {
                AppMethodBeat.i(128183);
                setConfirmEnabled(true);
                AppMethodBeat.o(128183);
            }
        });
    }

    /**
     * Confirming uploads the same order again with shouldCheckBatteryStatus false, and the control
     * stays disabled during that upload; declining re-enables it.
     */
    protected void showBoundBatteryDialog() {
        new AlertDialog.Builder(this).setView(R.layout.business_evehicle_confimation_dialog)
                                     .setMessage(R.string.evehicle_battery_bound_battery_hint)
                                     .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                         @Override
                                         @Instrumented
                                         public void onClick(DialogInterface dialog, int which) {
                                             AppMethodBeat.i(128185);
                                             ClickTracker.trackDialogClick(dialog, which);
                                             submitUpload(false);
                                             AppMethodBeat.o(128185);
                                         }
                                     })
                                     .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                         @Override
                                         @Instrumented
                                         public void onClick(DialogInterface dialog, int which) {
                                             AppMethodBeat.i(128184);
                                             ClickTracker.trackDialogClick(dialog, which);
                                             setConfirmEnabled(true);
                                             AppMethodBeat.o(128184);
                                         }
                                     })
                                     .show();
    }
    
    // Subclasses enable or disable their confirm control here.
    protected void setConfirmEnabled(boolean enable){
        
    }

    /**
     * May return null, in which case submitUpload only re-enables the confirm control.
     */
    protected abstract BatteryOrderChangeArgs getOrderArgs();

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate has finished, so views set up there, such as the
        // confirm control, exist before result callbacks arrive.
        observeResult();
        setTitle(R.string.business_evehicle_task_order_replace_title);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
