/*
 * Opens a bike lock for maintenance, using a number that is either scanned or typed in on the
 * input-code screen. Both paths reach onScanSuccessAction, which sends the number, the city guid,
 * the new-find-bike flag and the task guid to the open-lock command. The success callback restarts
 * the scanner so the next bike can be handled, and when a task guid is present it also closes the
 * screen one second later. Creating the presenter records a tracking click.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.command.bikelock.open.OpenElectricBikeLockCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockSyncCommand;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;

public class OpenLockMaintScanPresenter extends BikeNoScanPresenter implements LockSyncCommand.LockSyncCallback {

    private ScanQRCodeView.ScanQRCodeViewUpdater view;

    private int bikeType;
    /**
     * A non-empty value marks a task-driven unlock, which closes the screen after success.
     */
    private String taskGuid;
    private boolean newFindBike;
    private boolean manualInput = false;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the presenter must
     * be built on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    public OpenLockMaintScanPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.view = view;
        UbtUtil.trackClickButton(context, BosTrackingEvents.bikeScanUnlockClick);
    }

    @Override
    public void onSynced() {
        view.hideLoading();
        view.showMessage(getString(R.string.msg_open_lock_success));
        view.restartScan();
        if (!TextUtils.isEmpty(taskGuid)) {
            // Without a task guid the screen stays open for further scans; with one it finishes
            // after 1000 ms.
            handler.postDelayed(() -> finishView(), 1000);
        }
    }

    private void finishView() {
        view.finish();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return before super is called, so the base class sees only OK results.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 1001 && data != null) {
            String bikeNo = data.getStringExtra("bikeNo");
            // manualInput is true only while this synchronous call runs.
            manualInput = true;
            onScanSuccessAction(bikeNo);
            manualInput = false;
        }

        super.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        view.onInputCodeBtnVisibleChanged(true);
        // Boolean.valueOf(null) yields false, so a missing mNewFindBike extra means false.
        try {
            taskGuid = intent.getStringExtra("mTaskGuid");
            newFindBike = Boolean.valueOf(intent.getStringExtra("mNewFindBike"));
        } catch (Throwable e) {
            Logger.logThrowableWithTag("OpenLockMaintScanPresenterImpl", "", e);
        }
        bikeType = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));
    }

    @Override
    public void finishScan() {
        // The request code 1001 matches the check in handleActivityResult.
        InputCodeActivity.openActivity((Activity) context, 3,
                1001, new String[]{"dealBikeType", String.valueOf(bikeType)});
        // Only bikeType 0 records the type-in tracking click.
        if (bikeType == 0) {
            UbtUtil.trackClickButton(context, BosTrackingEvents.bikeScanUnlockTypeInClick);
        }
    }

    @Override
    protected void onScanSuccessAction(String bikeNo) {
        super.onScanSuccessAction(bikeNo);
        boolean isManualInput = manualInput;
        view.showLoading();
        // The city guid defaults to an empty string; the command receives the bikeNo parameter
        // directly.
        String guid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        new OpenElectricBikeLockCommandImpl(context, bikeNo, 1, guid, 1, newFindBike, taskGuid, this).execute();
    }
}
