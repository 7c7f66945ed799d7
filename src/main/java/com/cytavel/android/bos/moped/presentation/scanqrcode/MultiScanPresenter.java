/*
 * Batch-scan presenter that collects distinct bike numbers, up to 100, for a put-in. Each new
 * number goes through a check command and is only counted once that check completes. The collected
 * list and the parking GUID from the intent are handed to the put-in list screen. The presenter
 * listens on the EventBus between onCreate and onDestroy so that a matching finish event can close
 * the view.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.scancodeaddposition.helper.UserPositionUploader;
import com.cytavel.android.bos.moped.business.scancodeaddposition.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.moped.business.takebike.view.activity.ElectricBikePutInHistoryActivity;
import com.cytavel.android.bos.moped.business.takebike.view.activity.ElectricBikePutInListActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.api.operation.lock.ElectricBikePutInCheckCommand;
import com.cytavel.android.bos.moped.command.inter.business.logistics.ReadyCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.events.FinishPageEvent;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiScanPresenter extends BikeNoScanPresenter {

    /**
     * Bike numbers whose put-in check completed, in scan order. Duplicates are rejected before
     * they reach the check.
     */
    private ArrayList<String> scannedBikeNos = new ArrayList<>();
    /**
     * Read from the launching intent and forwarded unchanged to the put-in list screen.
     */
    private String parkingGuid;

    private ScanQRCodeView.ScanQRCodeViewUpdater view;

    public MultiScanPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        setCheckQrCodeType(false);
        this.view = view;
    }

    @Override
    public void showPermissionDenied() {
        ElectricBikePutInHistoryActivity.launch(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is required for onFinishEvent to receive events. The matching unregister in
        // onDestroy stops delivery once the screen is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishPageEvent event) {
        if (event.isFinishActivity(2, null)) {
            view.finish();
        }
    }

    @Override
    public void handleNewIntent(Intent intent) {
        // The hint is reset to a count of 0. The history action is shown only when the stored
        // city-park-area flag is true.
        parkingGuid = intent.getStringExtra("parkingGuid");
        view.onBikeNoChanged(null);
        view.onHintMsgTextColorChanged(context.getResources().getColor(R.color.color_W));
        view.onHintMsgChanged(getString(R.string.info_multi_scan_bike_num, 0));
        if (PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false)) {
            view.onRightActionChanged(getString(R.string.put_in_history));
            view.onRightActionColorChanged(R.color.color_009ff0);
        }
    }

    @Override
    public void showNetworkError() {
        // Goes on to the put-in list only when at least one bike has been collected. With none,
        // the user is asked to enter a bike first.
        if (!CollectionUtils.isEmpty(scannedBikeNos)) {
            ElectricBikePutInListActivity.launch(context, scannedBikeNos, parkingGuid);
        } else {
            view.showMessage(getString(R.string.please_entry_moped));
        }
    }

    @Override
    protected void onScanSuccessAction(String bikeNo) {
        // Checks run in this order: a repeated number is rejected, then the 100 limit is applied,
        // and only then is the check command sent. Example: with 100 numbers collected, a new
        // number shows the limit alert and nothing is sent.
        if (scannedBikeNos.contains(bikeNo)) {
            view.showMessage(getString(R.string.msg_repeat_bike_no));
            view.restartScan(false);
        } else if (scannedBikeNos.size() >= 100) {
            // at most 100 bikes can be put in at once
            view.showAlert("", "",
                getString(R.string.put_in_car_num_is_over_hint, 100), getString(R.string.know), "", null, null);
        } else {
            view.showLoading();
            if (!TextUtils.isEmpty(bikeNo)) {
                // The position upload runs alongside the check, is skipped for an empty number,
                // and its response is ignored. The check command still runs for an empty number.
                UserPositionUploader.upload(context, bikeNo, 4, new PresenterCommandCallback<AddUserPositionResponse>(this) {
                    @Override
                    public void onApiSuccess(AddUserPositionResponse data) {
                    }
                });
            }
            new ElectricBikePutInCheckCommand(context, bikeNo, new ReadyCommand.ReadyCallback() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                    // The number becomes current and counted only here, so a failed or cancelled
                    // check leaves the count unchanged. For example, the third success updates the
                    // hint to 3 and scanning resumes.
                    bikeNoScan = bikeNo;
                    scannedBikeNos.add(bikeNo);
                    view.onHintMsgChanged(getString(R.string.info_multi_scan_bike_num, scannedBikeNos.size()));
                    restartScan();
                }

                @Override
                public void notLoginOrTokenInvalidError() {
                    MultiScanPresenter.this.notLoginOrTokenInvalidError();
                }

                @Override
                public void onCanceled() {
                    MultiScanPresenter.this.onCanceled();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    MultiScanPresenter.this.onFailed(errorCode, errorMsg);
                }
            }).execute();
        }
    }
}
