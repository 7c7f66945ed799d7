/*
 * Loads the status of a bike number as a MustLoginCommand; the callback passes no data, only
 * notice that the status changed.
 */
package com.cytavel.android.bos.evehicle.bikesetting;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface BikeSettingView extends MustLoginCommand {

  void setCallback(BikeSettingCallback callback);

  void loadBikeStatus(String bikeNo);

  interface BikeSettingCallback extends ApiCommand.ApiCommandListener {

    void onStatusChanged();
  }
}
