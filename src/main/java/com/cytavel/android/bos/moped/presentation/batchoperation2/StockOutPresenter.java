/*
 * Sets up the batch scan screen for stock-out, scan type 2, on top of the shared batch scan flow.
 * It sets the title and right-hand action, opens the key-value list when permission is denied, and
 * records tracking clicks for the torch and for finishing.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation2;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockOutPresenter extends BatchScanPresenter {

    public StockOutPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater updater) {
        super(context, updater);
    }

    @Override
    public void showPermissionDenied() {
        AppMethodBeat.i(52791);
        KeyValueListActivity.start(context, 2, "bikeType", String.valueOf(getDealBikeType()));
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey100);
        AppMethodBeat.o(52791);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(52789);
        super.handleNewIntent(intent);
        // Deal bike type 1 gets the multi stock-out title, and every other type gets the batch
        // title.
        view.onTitleChanged(getString(getDealBikeType() == 1 ? R.string.multi_stock_out : R.string.title_batch_stock_out));
        view.onRightActionChanged(getString(R.string.title_right_stock_out));
        AppMethodBeat.o(52789);
    }

    @Override
    public void setTorchEnabled(boolean enable) {
        AppMethodBeat.i(52792);
        super.setTorchEnabled(enable);
        // The click is tracked only when the torch is switched on.
        if (enable) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey92);
        }
        AppMethodBeat.o(52792);
    }

    @Override
    public void finishScan() {
        AppMethodBeat.i(52790);
        super.finishScan();
        // The tracking click is recorded after the base class has finished the scan.
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey99);
        AppMethodBeat.o(52790);
    }

    @Override
    protected int getScanType() {
        return 2;
    }
}
