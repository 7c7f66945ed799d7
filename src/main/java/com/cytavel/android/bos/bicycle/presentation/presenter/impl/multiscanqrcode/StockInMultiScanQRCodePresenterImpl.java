/*
 * Multi-scan presenter for batch type 1. After the shared intent setup it picks the action label
 * from the batch mode, which is 1 only when the code type is 3. Its lock-list action opens
 * key-value list kind 1, filtered by that mode.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multiscanqrcode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.bicyclemaintain.R;

public class StockInMultiScanQRCodePresenterImpl extends BaseMultiBikeScanPresenterImpl {
    public StockInMultiScanQRCodePresenterImpl(Context context, LockModeContract.LockModeView lockModeView) {
        super(context, lockModeView);
    }

    @Override
    protected int getBatchType() {
        return 1;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);

        // Must follow super.handleIntent, because the code type that getBatchMode reads is set
        // there.
        view.setLockText(getStringById(getBatchMode() == 1
                ? R.string.multi_stock_in : R.string.title_batch_stock_in));
        view.setTip(getStringById(R.string.title_right_stock_in));
    }

    @Override
    public void openLockList() {
        KeyValueListActivity.start(context, 1, "bikeType", String.valueOf(getBatchMode()));
    }
}
