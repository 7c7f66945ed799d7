/*
 * Requests a fresh location for one bike number as a MustLoginCommand and returns it as a
 * FindBikeRefreshLocationResult to the callback given through setCallback.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeRefreshLocationResult;

public interface FindBikeRefreshView extends MustLoginCommand {

  void setCallback(FindBikeRefreshCallback callback);

  void requestRefreshLocation(String bikeNo);

  interface FindBikeRefreshCallback extends ApiCommand.ApiCommandListener {

    void onLocationRefreshed(FindBikeRefreshLocationResult responseData);
  }
}
