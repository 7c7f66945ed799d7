/*
 * An alert dialog variant whose show never displays anything: it runs the supplied listener's
 * onClick at once, when one is given, and then logs.
 */
package com.huawei.updatesdk.support.dialog;

import android.content.Context;

import com.huawei.updatesdk.sdk.foundation.common.log.base.SdkLog;
import com.tencent.matrix.trace.core.AppMethodBeat;

class DumbAlertDialog
  extends BaseAlertDialog{
  public DumbAlertDialog(Context context, String title, CharSequence message) {
    super(context, title, message);
  }

  @Override
  public void show(ButtonListener listener) {
    AppMethodBeat.i(9819);
    // A null listener is skipped, so show then only logs.
    if (listener != null)
      listener.onClick();
    SdkLog.info("DumbBaseAlertDialog", "nothing to do");
    AppMethodBeat.o(9819);
  }
}
