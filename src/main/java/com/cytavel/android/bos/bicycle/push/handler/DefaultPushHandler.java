/*
 * Singleton push handler that keeps PushReadTracker's receive reporting unchanged. When a push is
 * read, it reports the read and then opens the task center with no arguments.
 */
package com.cytavel.android.bos.bicycle.push.handler;

import android.content.Context;
import android.os.Bundle;

import com.cytavel.android.bos.bicycle.push.reporting.PushReadTracker;
import com.cytavel.android.bos.bicycle.push.model.CommonPushData;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DefaultPushHandler extends PushReadTracker {

  private DefaultPushHandler() {
  }

  private static class InstanceHolder {
    public static DefaultPushHandler instance;

    static {
      AppMethodBeat.i(79707);
      // Created on the first getInstance call, when the holder class is initialized.
      instance = new DefaultPushHandler();
      AppMethodBeat.o(79707);
    }
  }

  public static DefaultPushHandler getInstance() {
    return InstanceHolder.instance;
  }

  @Override
  public void reportPushReceived(Context context, CommonPushData pushData) {
    AppMethodBeat.i(79708);
    super.reportPushReceived(context, pushData);
    AppMethodBeat.o(79708);
  }

  @Override
  public void reportPushRead(Context context, CommonPushData pushData) {
    AppMethodBeat.i(79709);
    super.reportPushRead(context, pushData);
    // Reporting runs before navigation, so the read is already recorded if opening the task center
    // throws.
    navigateToTaskCenter(context, (Bundle) null);
    AppMethodBeat.o(79709);
  }
}
