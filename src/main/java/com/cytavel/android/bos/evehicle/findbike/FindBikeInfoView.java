/*
 * A MustLoginCommand with no request method of its own; its callback hands a single
 * EVehicleFindBikeBikeInfo to the listener.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeBikeInfo;

public interface FindBikeInfoView extends MustLoginCommand {

  interface FindBikeInfoCallback extends ApiCommand.ApiCommandListener {

    void onBikeInfoLoaded(EVehicleFindBikeBikeInfo bikeInfo);
  }
}
