/*
 * Drives a scan screen for swapping a bike's antenna: each scanned bike number is checked against
 * the bike's status, then either refused with a message or submitted as a maintenance record tied
 * to the earlier bike number. handleNewIntent should run first so oldBikeNo comes from the intent.
 * Each scan then goes onScanSuccessAction → openWarehouseRepair → BikeInfoQueryCommand →
 * onSimpleInfoLoaded → openUnsetLowBattery → AddMaintainInfoCommandImpl → onSubmitSuccess. Between
 * onCreate and onDestroy the presenter listens on the default EventBus, and any ChangeAntennaEvent
 * it gets closes the screen; view and scanView hold the same updater.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.warehouseoperation.event.ChangeAntennaEvent;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ChangeAntennaActivity;
import com.cytavel.android.bos.moped.command.bike.update.BikeInfoQueryCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.SimpleInfoCommand;
import com.cytavel.android.bos.moped.model.entity.SimpleInfo;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AntennaChangePresenter extends BikeNoScanPresenter implements AddMaintainInfoCommand.Callback, SimpleInfoCommand.SimpleInfoListener {
    private Context context;
    private ScanQRCodeView.ScanQRCodeViewUpdater view;
    /**
     * Bike number from the launching intent. A scan equal to it is refused, so the same bike can't
     * be submitted against itself. It is "" until handleNewIntent runs.
     */
    private String oldBikeNo = "";
    private String bikeNo = "";
    /**
     * Set in the default branch of onSimpleInfoLoaded. onSubmitSuccess reads it to choose between
     * opening ChangeAntennaActivity and posting an event and finishing.
     */
    private boolean needChangeAntenna = false;
    private ScanQRCodeView.ScanQRCodeViewUpdater scanView;

    public AntennaChangePresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.scanView = view;
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(49919);
        super.handleNewIntent(intent);
        // getStringExtra returns null when the extra is absent; the equals test in
        // openUnsetLowBattery is then false, so submission is not blocked.
        this.oldBikeNo = intent.getStringExtra("oldBikeNo");
        this.scanView.onBikeNoChanged(null);
        this.scanView.onHintMsgChanged(this.context.getResources().getString(R.string.electric_bike_store_scan_code));
        this.scanView.onHintMsgTextColorChanged(this.context.getResources().getColor(R.color.color_W));
        AppMethodBeat.o(49919);
    }

    @Override
    protected void onScanSuccessAction(String scannedBikeNo) {
        AppMethodBeat.i(49920);
        super.onScanSuccessAction(scannedBikeNo);
        // Stored in a field because both the status callback and the submit callback read the bike
        // number from here rather than from a parameter.
        this.bikeNo = scannedBikeNo;
        this.openWarehouseRepair();
        AppMethodBeat.o(49920);
    }

    public void openUnsetLowBattery() {
        AppMethodBeat.i(49921);
        // Example: oldBikeNo "A1" and a scan of "A1" shows the same-code message and restarts the
        // scan; a scan of "B2" builds and runs the command.
        if (this.bikeNo.equals(this.oldBikeNo)) {
            String message = this.context.getResources().getString(R.string.info_scan_code_same);
            this.view.showMessage(message);
            this.view.restartScan();
        } else {
            // This presenter is the callback, so a successful submit lands in onSubmitSuccess;
            // both the scanned and the old bike number go into the record.
            AddMaintainInfoCommandImpl command = new AddMaintainInfoCommandImpl(this.context, this, "", this.bikeNo, "", null, 0.0D, 0.0D, null, 16, "", this.oldBikeNo, 1, null, 1, true);
            command.execute();
        }
        AppMethodBeat.o(49921);
    }

    @Override
    public void onSimpleInfoEmpty() {
    }

    @Override
    public void onSubmitSuccess(String submitResult, String submitMessage) {
        AppMethodBeat.i(49922);
        if (this.needChangeAntenna) {
            ChangeAntennaActivity.openActivity(this.context, this.bikeNo, submitResult);
        } else {
            EventBus eventBus = EventBus.getDefault();
            ChangeAntennaEvent event = new ChangeAntennaEvent(submitResult, this.bikeNo, true);
            eventBus.post(event);
            this.view.finish();
        }
        AppMethodBeat.o(49922);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(49923);
        super.onCreate();
        // The check stops a second register of the same subscriber, which EventBus rejects by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(49923);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(49924);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppMethodBeat.o(49924);
    }

    @Subscribe
    public void onCheckSuccess(ChangeAntennaEvent event) {
        AppMethodBeat.i(49925);
        this.view.finish();
        AppMethodBeat.o(49925);
    }

    public void openWarehouseRepair() {
        AppMethodBeat.i(49926);
        BikeInfoQueryCommand command = new BikeInfoQueryCommand(this.context, this.bikeNo, this);
        command.execute();
        AppMethodBeat.o(49926);
    }

    @Override
    public void onSimpleInfoLoaded(SimpleInfo simpleInfo) {
        AppMethodBeat.i(49927);
        int bikeStatus = simpleInfo.getBikeStatus();
        int messageRes;
        ScanQRCodeView.ScanQRCodeViewUpdater messageView;
        // Status 1 is refused, and 2 to 4 show the confirm-dialog text as a message; both paths
        // restart the scan. Any other status goes straight to submission.
        switch(bikeStatus) {
            case 1:
                messageView = this.view;
                messageRes = R.string.electric_bike_store_can_not_change_antenna;
                break;
            case 2:
            case 3:
            case 4:
                messageView = this.view;
                messageRes = R.string.electric_bike_store_change_antenna_confirm_dialog_content;
                break;
            default:
                // any other status: submit, then open the antenna page on success
                this.needChangeAntenna = true;
                this.openUnsetLowBattery();
                AppMethodBeat.o(49927);
                return;
        }

        String message = ResourceUtils.getString(messageRes);
        messageView.showMessage(message);
        this.view.restartScan();
        AppMethodBeat.o(49927);
    }
}
