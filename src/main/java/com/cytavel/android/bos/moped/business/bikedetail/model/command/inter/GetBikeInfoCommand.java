package com.cytavel.android.bos.moped.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface GetBikeInfoCommand extends MustLoginApiCommand2 {

  public interface Callback extends MustLoginApiCommand2.MustLoginApiCallback {

    /**
     * The BikeInfo entity is the only argument this success hook receives.
     */
    void onGetBikeInfoSuccess(BikeInfo bikeInfo);
  }
}
