/*
 * Collects bikes to be marked for recycling, then hands them to an address screen. A code comes
 * either from the scanner or from the manual-entry screen that selectLockMode opens, and both
 * paths go through checkScannedBikeNo. That method drops duplicates and asks the server whether
 * the bike is already marked; showCheckRecycle then adds the bike, either at once or after the
 * user agrees. The code and its source are kept in fields between that request and its callback,
 * so addScannedBike appends the most recently checked code. One of three buttons starts
 * queryCheckRecycle, and its nearby-address result decides which address screen gets the collected
 * lists and task extras.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.recycle.NearRecycleAddressCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.CheckRecycleCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleBarcodeCommand;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.CheckRecycle;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.EditMarkAddressActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.RecycleAddressActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class NewMarkRecyclingScanPresenterImpl extends BaseScanQRCodePresenterImpl implements RecycleBarcodeCommand.RecycleBarcodeCallback, CheckRecycleCommand.CheckRecycleCallback {

    /**
     * Source of the code being checked: 1 when it came from the scanner, 2 when it came back from
     * the manual-entry screen; copied into each entry.
     */
    private int fromType;
    private int recycleMode;
    /**
     * Kept in step with bikeNos: each accepted bike adds one number there and one entry here, and
     * both lists go together to the address screens.
     */
    private List<BikeMarkEntryTypeBean> entries;
    private String taskGuid;
    private String taskType;
    private ArrayList<String> bikeNos;

    public NewMarkRecyclingScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
        bikeNos = new ArrayList<>();
        entries = new ArrayList<>();
    }

    /**
     * Runs from onRetry, onConfirm2 or onCancel3 with mode 1, 2 or 3; the mode is stored so
     * showRecycleBarcode can pass it on. The request uses the current map position and the saved
     * last city guid, with an empty string when none was saved.
     */
    private void queryCheckRecycle(int recycleMode) {
        this.recycleMode = recycleMode;
        view.showLoading();
        LatLng point = LocationManagerImpl.getInstance().getCurrentLatLng();
        String lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        new NearRecycleAddressCommand(context, point.latitude, point.longitude, lastCityGuid, this.recycleMode, this).execute();

    }

    @Override
    protected void onCodeParsed(String bikeNo) {
        checkScannedBikeNo(bikeNo, 1);
    }

    private void checkScannedBikeNo(String bikeNo, int fromType) {
        this.scannedCode = bikeNo;
        this.fromType = fromType;
        // A bike already in the list is not checked again; the user gets a message and the dialog
        // is shown again.
        if (bikeNos.contains(bikeNo)) {
            view.showMessage(getStringById(R.string.msg_recycle_add_bike_same));
            view.showPermissionDialog();
        } else {
            view.setSubtitle("");
            view.setWarning(bikeNo);
            // The check uses the command from the recycle package with this presenter as callback,
            // and its answer arrives in showCheckRecycle.
            new com.cytavel.android.bos.bicycle.command.recycle.CheckRecycleCommand(context, bikeNo, this).execute();
        }
    }

    /**
     * Runs only after the server check, so it relies on scannedCode and fromType still holding the
     * values set by the last checkScannedBikeNo. The subtitle count is the new list size, for
     * example 2 after a second bike; the list is never empty here, so the confirm, mode and hint
     * controls always end up enabled.
     */
    private void addScannedBike() {
        bikeNos.add(scannedCode);
        BikeMarkEntryTypeBean entry = new BikeMarkEntryTypeBean();
        entry.setBikeNo(scannedCode);
        entry.setFromType(fromType);
        entries.add(entry);
        view.setSubtitle(getString2(R.string.info_mark_bike_no_num, bikeNos.size()));
        view.setConfirmEnabled(bikeNos.size() > 0);
        view.setModeSelected(bikeNos.size() > 0);
        view.setHintVisible(bikeNos.size() > 0);
        view.setWarning(scannedCode);
    }

    @Override
    public void selectLockMode() {
        // Opens manual entry with request code 1001, which handleResult watches; the extra is "1"
        // when codeType is 3 and "0" otherwise.
        InputCodeActivity.startWithParams(((Activity) context), 3, 1001, "dealBikeType", String.valueOf(codeType == 3 ? 1 : 0));
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // A result that is not RESULT_OK returns before the base class sees it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A typed number goes through the same duplicate and server checks as a scanned one,
        // tagged with source 2; the base class then gets the result too.
        if (requestCode == 1001 && data != null) {
            checkScannedBikeNo(data.getStringExtra("bikeNo"), 2);
        }

        super.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfirm2() {
        queryCheckRecycle(2);
    }

    @Override
    public void onCancel3() {
        queryCheckRecycle(3);
    }

    @Override
    public void onRetry() {
        queryCheckRecycle(1);
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        UserInfo user = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();

        view.setCodeVisible(true);
        view.setHintRes(context.getResources().getColor(R.color.color_green));
        view.setWarningVisible(true);
        view.setContainerHeight(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H1));

        view.setStatusText(getStringById(R.string.btn_mark_recycling_bike));
        view.setLockImage(context.getResources().getDrawable(R.drawable.business_bicycle_selector_btn_r_gg_radius));
        view.setLockModeTitle(getStringById(R.string.btn_mark_schedule_bike));
        view.setLockBackground(context.getResources().getDrawable(R.drawable.business_bicycle_selector_btn_b_gg_radius));

        // Only users with the maintain-marker role get the maintain label and icon.
        if (UserRoleUtils.hasRole(user, BikeAuth.MaintBikeMarkerMaintain.code)) {
            view.setCode(getStringById(R.string.business_bicycle_btn_mark_maintain_bike));
            view.setModeIcon(context.getResources().getDrawable(R.drawable.business_bicycle_selector_btn_o_gg_radius));
        }

        view.setSubtitle(getString2(R.string.info_mark_bike_no_num, bikeNos.size()));
        view.setHint(getStringById(R.string.mark_recycling_tips));

        // The task guid and type are only passed on to the address screens.
        taskGuid = intent.getStringExtra("extra_task_guid");
        taskType = intent.getStringExtra("extra_task_type");
    }

    @Override
    public void showRecycleBarcode(String address) {
        view.hideLoading();

        // With no nearby recycle address the user enters one on the edit screen; otherwise the
        // found address is shown to confirm.
        if (TextUtils.isEmpty(address)) {
            EditMarkAddressActivity.start(context, bikeNos, entries, recycleMode, taskGuid, taskType);
        } else {
            RecycleAddressActivity.start(context, address, bikeNos, entries, recycleMode, true, taskGuid, taskType);
        }
    }

    @Override
    public void showCheckRecycle(CheckRecycle checkRecycle) {

        view.hideLoading();

        // A null result means nobody has marked the bike, so it is added at once.
        if (null == checkRecycle) {
            addScannedBike();
            view.showPermissionDialog();
        } else {
            // Otherwise the alert names who marked it: confirming adds the bike anyway, the
            // neutral action leaves the list unchanged, and both show the dialog again.
            view.showAlert(
                    "",
                    "",
                    getString2(R.string.msg_bike_has_marked_already, checkRecycle.getMarkPersonName()),
                    getStringById(R.string.msg_bike_has_marked_already_yes),
                    getStringById(R.string.msg_bike_has_marked_already_no),
                    new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            addScannedBike();
                            view.showPermissionDialog();
                        }
                    },
                    null,
                    new AlertView.NeutralAction() {
                        @Override
                        public void onNeutral() {
                            view.showPermissionDialog();
                        }
                    });
        }
    }
}
