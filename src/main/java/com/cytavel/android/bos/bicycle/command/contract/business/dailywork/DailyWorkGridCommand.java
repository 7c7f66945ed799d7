/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a DailyWorkGridResult object.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.dailywork;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridResult;

public interface DailyWorkGridCommand extends ApiCommand {

  public interface DailyWorkGridCallback extends ApiCommand.ApiCallback {

    public void onDailyWorkGridLoaded(DailyWorkGridResult result);
  }

}
