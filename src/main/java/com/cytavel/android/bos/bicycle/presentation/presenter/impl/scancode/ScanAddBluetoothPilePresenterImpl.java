/*
 * Drives the scan screen for adding a Bluetooth pile. handleIntent runs the base setup, then turns
 * the light on, enables confirm and shows the begin-config status. onRetry opens
 * SiteManageActivity with arguments 4 and 2 instead of scanning again.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 扫码添加蓝牙桩
 */

public class ScanAddBluetoothPilePresenterImpl extends BaseScanQRCodePresenterImpl {

    public ScanAddBluetoothPilePresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91096);
        // The base setup runs first, so the view changes below are applied after whatever it sets.
        super.handleIntent(intent);
        view.toggleLight(true);
        view.setConfirmEnabled(true);
        view.setLockImage(ResourceUtils.getDrawable(R.drawable.business_bicycle_shape_bg_b_radius_35));
        view.setStatusText(getStringById(R.string.begin_config));
        AppMethodBeat.o(91096);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(91097);
        SiteManageActivity.launch(context, 4, 2);
        AppMethodBeat.o(91097);
    }
}
