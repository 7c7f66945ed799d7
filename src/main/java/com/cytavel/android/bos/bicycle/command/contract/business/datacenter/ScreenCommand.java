package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.GetScreenResult;

public interface ScreenCommand extends ApiCommand2 {

  public interface ScreenCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes GetScreenResult, which is imported from the entity package rather than a response
     * package.
     */
    public void onScreenLoaded(GetScreenResult result);
  }

}
