/*
 * Maps a lifecycle owner's events onto a RentBikeScanView: resume starts scanning, pause pauses it
 * and destroy stops it. ScanViewBinder.observeLifecycle registers it, and the lifecycle library
 * calls the annotated methods. Because of this, each return to the resumed state starts the scan
 * again.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.handler;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class QRViewLifecycleObserver
  implements LifecycleObserver
{
  /**
   * Set once by the constructor and used without a null check.
   */
  RentBikeScanView scanView;

  public QRViewLifecycleObserver(RentBikeScanView scanView)
  {
    this.scanView = scanView;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy()
  {
    AppMethodBeat.i(68975);
    this.scanView.stopScan();
    AppMethodBeat.o(68975);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause()
  {
    AppMethodBeat.i(68973);
    this.scanView.pauseScan();
    AppMethodBeat.o(68973);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume()
  {
    AppMethodBeat.i(68974);
    this.scanView.startScan();
    AppMethodBeat.o(68974);
  }
}
