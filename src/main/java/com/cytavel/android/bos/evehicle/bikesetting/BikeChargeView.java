/*
 * Sends a charge request for one bike number as a MustLoginCommand and reports a single boolean
 * outcome through BikeChargeCallback.
 */
package com.cytavel.android.bos.evehicle.bikesetting;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface BikeChargeView extends MustLoginCommand {

  void setCallback(BikeChargeCallback callback);

  void requestCharge(String bikeNo);

  interface BikeChargeCallback extends ApiCommand.ApiCommandListener {

    void onChargeResult(boolean result);
  }
}
