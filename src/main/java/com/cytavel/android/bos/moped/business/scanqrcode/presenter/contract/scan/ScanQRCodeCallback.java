/*
 * Presenter contract for a scan screen: it adds a single callback that receives the decoded scan
 * result to the lifecycle callbacks.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;

public abstract interface ScanQRCodeCallback
  extends LifecycleCallbacks
{
  public abstract void scanQRCodeFinish(ScanCodeResult paramScanCodeResult);
}
