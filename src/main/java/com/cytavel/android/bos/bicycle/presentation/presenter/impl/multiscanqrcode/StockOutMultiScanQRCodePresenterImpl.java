/*
 * Multi-scan presenter whose batch type defaults to 2 and can be replaced by a numeric "batchType"
 * intent extra. handleIntent applies the shared setup, reads that extra and then sets the label
 * from the batch mode. The lock list opens kind 2 when the batch type is 2 and kind 6 for any
 * other type.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multiscanqrcode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.bicyclemaintain.R;

public class StockOutMultiScanQRCodePresenterImpl extends BaseMultiBikeScanPresenterImpl {

    /**
     * Returned by getBatchType, so it also decides the operation type in the base class. For
     * example, an extra of "5" becomes operation type 4.
     */
    private int batchType = 2;

    public StockOutMultiScanQRCodePresenterImpl(Context context, LockModeContract.LockModeView lockModeView) {
        super(context, lockModeView);
    }

    @Override
    protected int getBatchType() {
        return batchType;
    }

    private void parseBatchType(Intent intent){
        if(null==intent){
            return;
        }
        if(intent.hasExtra("batchType")){
            String batchTypeStr = intent.getStringExtra("batchType");
            try {
                // A null or non-numeric string throws NumberFormatException and keeps the prior
                // value, so "x" leaves 2.
                batchType = Integer.parseInt(batchTypeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        parseBatchType(intent);
        view.setLockText(getStringById(getBatchMode() == 1
                ? R.string.multi_stock_out :R.string.title_batch_stock_out));
        view.setTip(getStringById(R.string.title_right_stock_out));
    }

    @Override
    public void openLockList() {
        // Example: batch type 2 opens kind 2, while 5 from the intent opens kind 6.
        KeyValueListActivity.start(context, batchType == 2
                ? 2 : 6,
                "bikeType",
                String.valueOf(getBatchMode()));
    }
}
