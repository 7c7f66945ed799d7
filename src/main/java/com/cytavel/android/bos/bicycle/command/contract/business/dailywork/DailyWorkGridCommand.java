package com.cytavel.android.bos.bicycle.command.contract.business.dailywork;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridResult;

public interface DailyWorkGridCommand extends ApiCommand2 {

  public interface DailyWorkGridCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes the whole DailyWorkGridResult, so the listener pulls the grid data out of it.
     */
    public void onDailyWorkGridLoaded(DailyWorkGridResult result);
  }

}
