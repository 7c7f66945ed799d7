/*
 * Loads a park-point status keyed by bike number as a MustLoginCommand and reports it as a single
 * boolean through ParkPointStatusCallback.
 */
package com.cytavel.android.bos.evehicle.parkpoint;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface ParkPointStatusView extends MustLoginCommand {

  void setCallback(ParkPointStatusCallback callback);

  void loadParkPointStatus(String bikeNo);

  interface ParkPointStatusCallback extends ApiCommand.ApiCommandListener {

    void onStatusResult(boolean status);
  }
}
