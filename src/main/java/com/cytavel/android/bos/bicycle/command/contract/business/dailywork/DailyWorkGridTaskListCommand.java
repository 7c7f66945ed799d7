/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a single DailyWorkGridTaskListResult object rather than a list.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.dailywork;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridTaskListResult;

public interface DailyWorkGridTaskListCommand extends ApiCommand {

  public interface DailyWorkGridTaskListCallback extends ApiCommand.ApiCallback {

    public void onDailyWorkGridTaskListLoaded(DailyWorkGridTaskListResult result);
  }

}
