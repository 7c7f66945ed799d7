/*
 * Multi-scan presenter that uses batch type 3, which the base class passes through unchanged as
 * operation type 3. After the shared intent setup it labels the action with the batch-deprecated
 * title and clears the tip.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multiscanqrcode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.bicyclemaintain.R;

public class DeprecatedMultiScanQRCodePresenterImpl extends BaseMultiBikeScanPresenterImpl {

    public DeprecatedMultiScanQRCodePresenterImpl(Context context, LockModeContract.LockModeView scanView) {
        super(context, scanView);
    }

    @Override
    protected int getBatchType() {
        return 3;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);

        view.setLockText(getStringById(R.string.title_batch_deprecated));
        view.setTip(null);
    }
}
