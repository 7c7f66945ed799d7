package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;

/**
 * Opens the manual code input beside the scan. Scan results come back through the inherited
 * ScanQRCodeCallback.
 */
public interface PoleScanPresenter extends ScanQRCodeCallback {

    void openInputCode();

}
