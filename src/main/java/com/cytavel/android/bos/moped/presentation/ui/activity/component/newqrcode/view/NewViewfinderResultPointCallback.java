/*
 * Passes each candidate point that the ZXing decoder reports during a scan to a NewViewfinderView,
 * which collects it through addPossibleResultPoint. The AppMethodBeat i/o calls bracket the method
 * for Matrix tracing.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.component.newqrcode.view;

import com.cytavel.android.bos.business.changebattery.implement.business.newqrcode.view.NewViewfinderView;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class NewViewfinderResultPointCallback implements ResultPointCallback {

  private final NewViewfinderView viewfinderView;

  public NewViewfinderResultPointCallback(NewViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
      AppMethodBeat.i(53081);
      viewfinderView.addPossibleResultPoint(point);
      AppMethodBeat.o(53081);
  }

}
