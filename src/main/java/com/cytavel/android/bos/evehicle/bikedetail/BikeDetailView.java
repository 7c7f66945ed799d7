/*
 * Extends ApiCommand directly rather than MustLoginCommand; it takes a bike number and passes the
 * loaded EVehicleBikeDetail to the registered BikeDetailCallback.
 */
package com.cytavel.android.bos.evehicle.bikedetail;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;

/**
 * 车辆详情
 */
public interface BikeDetailView extends ApiCommand {

  void setCallback(BikeDetailCallback callback);

  void loadBikeDetail(String bikeNo);

  void showBikeNo(String bikeNo);

  interface BikeDetailCallback extends ApiCommand.ApiCommandListener {

    void onBikeDetailLoaded(EVehicleBikeDetail bikeDetail);
  }
}
