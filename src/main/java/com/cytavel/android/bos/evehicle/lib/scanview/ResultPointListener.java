/*
 * Implements ZXing's ResultPointCallback, keeping the ViewfinderHost passed to its constructor.
 */
package com.cytavel.android.bos.evehicle.lib.scanview;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderHost;

public final class ResultPointListener implements ResultPointCallback {

  private final ViewfinderHost host;

  public ResultPointListener(ViewfinderHost host) {
    this.host = host;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
  }
}
