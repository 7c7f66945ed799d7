/*
 * Presenter for the batch operation menu: each action either opens the QR scan screen with a
 * request code and the stored QR code type, or opens a bike-scrap screen and records a click
 * event. onResume refreshes two view flags from app preferences each time the screen resumes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation;

import android.content.Context;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.BatchActionView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapApproveActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapManageActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;

public class MultiOperationPresenterImpl extends AbstractMustLoginPresenterImpl implements BatchActionView {
    private BatchActionCallback view;
    /**
     * Sent as a string under scanBikeQrCodeType with every scan launch below; fixed at
     * construction.
     */
    private int qrCodeType;

    public MultiOperationPresenterImpl(Context context, int qrCodeType, BatchActionView.BatchActionCallback view) {
        super(context, view);
        this.qrCodeType = qrCodeType;
        this.view = view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags default to false when the preference keys were never written; progress
        // visibility follows the apply-result key, and the confirm button follows the
        // approve-apply key.
        view.setProgressVisible(SharedPrefsHelper.getAppPrefs(context).getBoolean("key_show_red_point_new_apply_result", false));
        view.setConfirmEnabled(SharedPrefsHelper.getAppPrefs(context).getBoolean("key_show_red_point_new_approve_apply", false));
    }

    @Override
    public void startBatch() {
        // Params are passed as alternating key and value strings; the request code is 20 here, 21
        // for stop and reset, and 22 for confirm.
        ScanQRCodeActivity.startWithParams(context, 20, new String[]{"scanBikeQrCodeType", String.valueOf(qrCodeType)});
    }

    @Override
    public void stopBatch() {
        ScanQRCodeActivity.startWithParams(context, 21, new String[]{"scanBikeQrCodeType", String.valueOf(qrCodeType)});
    }

    @Override
    public void reset() {
        // Uses the same request code as stopBatch and differs only by the extra batchType pair
        // with value 5.
        ScanQRCodeActivity.startWithParams(context, 21,
                new String[]{"scanBikeQrCodeType", String.valueOf(qrCodeType), "batchType", String.valueOf(5)});
    }

    @Override
    public void confirm() {
        ScanQRCodeActivity.startWithParams(context, 22, new String[]{"scanBikeQrCodeType", String.valueOf(qrCodeType)});
    }

    @Override
    public void cancel() {
        // Navigation happens first and the click event is recorded after it; finish follows the
        // same order for the approval screen.
        BikeScrapManageActivity.start(context);
        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScrapButtonClick);
    }

    @Override
    public void finish() {
        BikeScrapApproveActivity.start(context);
        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScrapApprovalClick);
    }
}
