/*
 * Generic base activity for QR scanning that forwards lifecycle events and scan results to a
 * presenter of type A, created in init. Each forwarding method runs the superclass step first and
 * then calls the presenter only if it is non-null. Restarts are debounced on a main-thread
 * Handler: each request cancels any pending restart and schedules restartPreview three seconds
 * later. onDestroy removes the pending task.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;
import com.cytavel.android.bos.moped.presentation.ui.activity.component.newqrcode.NewCaptureActivity;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class NewScanQRCodeActivity<A extends ScanQRCodeCallback>
  extends NewCaptureActivity
  implements ScanView
{
  private static final String TAG = "ScanQRCodeActivity";
  /**
   * The task is held in a field so removeCallbacks cancels the very instance that was posted.
   */
  private Runnable delayRestartTask = new Runnable()
  {
    @Override
    public void run()
    {
      AppMethodBeat.i(46322);
      NewScanQRCodeActivity.this.restartPreview();
      AppMethodBeat.o(46322);
    }
  };
  /**
   * The Handler is bound to the main looper, so restartPreview runs on the UI thread whichever
   * thread calls restartScan.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  protected A presenter;
  
  /**
   * For example, calls at 0 s and 2 s leave a single run at 5 s, because the second call removes
   * the first posting.
   */
  private void delayRestartPreview()
  {
    Logger.logInfoWithTag("ScanQRCodeActivity", "delayRestartPreview");
    this.handler.removeCallbacks(this.delayRestartTask);
    this.handler.postDelayed(this.delayRestartTask, 3000L);
  }
  
  public abstract A createPresenter();
  
  @Override
  protected ScanConfig.ScanType getScanType()
  {
    return ScanConfig.ScanType.QR_TYPE;
  }
  
  @Override
  protected void init()
  {
    super.init();
    // The presenter is created after super.init, so it is still null during the superclass's init
    // work. Callbacks arriving before this line skip the presenter.
    this.presenter = createPresenter();
  }
  
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    if (this.presenter != null) {
      this.presenter.onActivityResult(paramIntent, paramInt1, paramInt2);
    }
  }
  
  @Override
  protected void onDestroy()
  {
    // Removing the task before teardown stops restartPreview from firing on a destroyed activity.
    this.handler.removeCallbacks(this.delayRestartTask);
    super.onDestroy();
    if (this.presenter != null) {
      this.presenter.onDestroy();
    }
  }
  
  @Override
  protected void onNewIntent(Intent paramIntent)
  {
    super.onNewIntent(paramIntent);
    if (this.presenter != null) {
      this.presenter.onNewIntent(paramIntent);
    }
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    if (this.presenter != null) {
      this.presenter.onPause();
    }
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    if (this.presenter != null) {
      this.presenter.onResume();
    }
  }
  
  /**
   * Decoded results go straight to the presenter. Nothing here resumes scanning, so it resumes
   * only when restartScan is called.
   */
  @Override
  public void onScanSuccess(ScanCodeResult paramScanCodeResult)
  {
    if (this.presenter != null) {
      this.presenter.scanQRCodeFinish(paramScanCodeResult);
    }
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    if (this.presenter != null) {
      this.presenter.onStop();
    }
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
  
  @Override
  public void restartScan()
  {
    restartScan(true);
  }
  
  /**
   * Logs the request and defers the preview restart by three seconds instead of restarting at
   * once.
   */
  @Override
  public void restartScan(boolean paramBoolean)
  {
    Logger.logInfoWithTag("ScanQRCodeActivity", "restartScan");
    delayRestartPreview();
  }
  
  @Override
  public void startPhoto()
  {
    // The photo request is mapped to the superclass camera check.
    checkCamera();
  }
}
