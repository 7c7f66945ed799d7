/*
 * Sends FindBikeFilterBikeRequestArgs as a MustLoginCommand and returns the matching bikes as an
 * EVehicleFindBikeFilterBikeContainer through FindBikeFilterCallback.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterBikeRequestArgs;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;

public interface FindBikeFilterView extends MustLoginCommand {

  void setCallback(FindBikeFilterCallback callback);

  /**
   * Takes the same argument type as ParkPointListView.requestParkPoints, so one filter object can
   * feed both the bike query and the park-point query.
   */
  void requestFilteredBikes(FindBikeFilterBikeRequestArgs findBikeFilterBikeRequestArgs);

  interface FindBikeFilterCallback extends ApiCommand.ApiCommandListener {

    void onFilteredBikesLoaded(EVehicleFindBikeFilterBikeContainer responseData);
  }
}
