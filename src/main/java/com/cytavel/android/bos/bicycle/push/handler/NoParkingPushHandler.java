/*
 * Singleton handler for no-parking pushes whose receive reporting is inherited unchanged. A read
 * push is reported and then opens the no-parking list for the push's grid and city, or the portal
 * when the push data is null.
 */
package com.cytavel.android.bos.bicycle.push.handler;

import android.content.Context;
import android.os.Bundle;

import com.cytavel.android.bos.bicycle.push.reporting.PushReadTracker;
import com.cytavel.android.bos.bicycle.push.model.CommonPushData;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NoParkingPushHandler extends PushReadTracker {

  private static final class InstanceHolder {

    private static final NoParkingPushHandler instance;

    static {
      AppMethodBeat.i(79696);
      instance = new NoParkingPushHandler();
      AppMethodBeat.o(79696);
    }
  }

  public static NoParkingPushHandler getInstance() {
    AppMethodBeat.i(79699);
    NoParkingPushHandler noParkingPushHandler = InstanceHolder.instance;
    AppMethodBeat.o(79699);
    return noParkingPushHandler;
  }

  private NoParkingPushHandler() {
  }

  @Override
  public void reportPushReceived(Context context, CommonPushData pushData) {
    AppMethodBeat.i(79697);
    super.reportPushReceived(context, pushData);
    AppMethodBeat.o(79697);
  }

  @Override
  public void reportPushRead(Context context, CommonPushData pushData) {
    AppMethodBeat.i(79698);
    super.reportPushRead(context, pushData);
    // Null push data leaves no grid or city to pass, so the user goes to the portal instead; the
    // base class still receives the null for its own reporting.
    if (pushData != null) {
      Bundle bundle = new Bundle();
      bundle.putString("gridGuid", pushData.getGridGuid());
      bundle.putString("cityGuid", pushData.getCityGuid());
      navigateTo(context, "/bicycle/push/no_parking_list", bundle);
    } else {
      navigateToPortal(context);
    }
    AppMethodBeat.o(79698);
  }
}
