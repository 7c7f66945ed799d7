/*
 * Command interface on MustLoginApiCommand whose Callback hands back the fetched result as a
 * BikeInfo object from the entity package on success.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface GetBikeInfoCommand extends MustLoginApiCommand {

  public interface Callback extends MustLoginApiCommand.MustLoginApiCallback {

    void onGetBikeInfoSuccess(BikeInfo bikeInfo);
  }
}
