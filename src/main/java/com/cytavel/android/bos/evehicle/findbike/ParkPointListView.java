/*
 * Requests park points with FindBikeFilterBikeRequestArgs as a MustLoginCommand and returns them
 * as a list of EVehicleFindBikeParkPointV2 through ParkPointListCallback.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterBikeRequestArgs;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;

import java.util.List;

public interface ParkPointListView extends MustLoginCommand {

  void setCallback(ParkPointListCallback callback);

  void requestParkPoints(FindBikeFilterBikeRequestArgs findBikeFilterBikeRequestArgs);

  interface ParkPointListCallback extends ApiCommand.ApiCommandListener {

    /**
     * Receives the whole result as one List rather than item by item, so the listener sees every
     * point of a request in one call.
     */
    void onParkPointsLoaded(List<EVehicleFindBikeParkPointV2> responseData);
  }
}
