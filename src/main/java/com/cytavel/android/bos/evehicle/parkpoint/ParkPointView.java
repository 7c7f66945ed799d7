/*
 * A MustLoginCommand with load and remove requests per bike number; both answer through one
 * data-free callback, so a listener cannot tell which action finished.
 */
package com.cytavel.android.bos.evehicle.parkpoint;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface ParkPointView extends MustLoginCommand {

  void setCallback(ParkPointCallback callback);

  void loadParkPoint(String bikeNo);

  void removeParkPoint(String bikeNo);

  interface ParkPointCallback extends ApiCommand.ApiCommandListener {

    void onParkPointAction();
  }
}
