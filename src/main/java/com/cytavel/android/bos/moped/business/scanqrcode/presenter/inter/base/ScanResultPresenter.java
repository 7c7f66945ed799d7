package com.cytavel.android.bos.moped.business.scanqrcode.presenter.inter.base;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;

/**
 * A presenter that takes the results of a capture screen, as the scan presenters' base implements it.
 */
public interface ScanResultPresenter extends ScanQRCodeCallback {
}
