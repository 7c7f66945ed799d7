/*
 * Sets up the shared batch scan screen for scan type 3. The base class handles the incoming intent
 * first. Then the screen gets its own title and the right-hand action is cleared. All scanning and
 * checking behaviour is inherited unchanged.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation2;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatchDeprecatedPresenter extends BatchScanPresenter {

    public BatchDeprecatedPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater updater) {
        super(context, updater);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(52767);
        super.handleNewIntent(intent);
        view.onTitleChanged(getString(R.string.title_batch_deprecated));
        // Passing null clears the right-hand action, so this screen shows no right button.
        view.onRightActionChanged(null);
        AppMethodBeat.o(52767);
    }

    @Override
    protected int getScanType() {
        return 3;
    }
}
