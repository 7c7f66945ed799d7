/*
 * Loads find-bike state for a bike number as a MustLoginCommand and reports a boolean toggle
 * outcome through FindBikeToggleCallback.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface FindBikeView extends MustLoginCommand {

  void setCallback(FindBikeToggleCallback callback);

  void loadFindBike(String bikeNo);

  interface FindBikeToggleCallback extends ApiCommand.ApiCommandListener {

    void onToggleResult(boolean result);
  }
}
