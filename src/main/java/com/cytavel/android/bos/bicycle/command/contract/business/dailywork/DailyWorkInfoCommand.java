/*
 * Declares an ApiCommand subtype whose nested callback offers two hooks: one receives a
 * DailyWorkInfo object, and the other takes no arguments and passes no data.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.dailywork;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkInfo;

public interface DailyWorkInfoCommand extends ApiCommand {

  public interface DailyWorkInfoCallback extends ApiCommand.ApiCallback {

    public void onDailyWorkInfoLoaded(DailyWorkInfo dailyWorkInfo);

    public void onDailyWorkInfoEmpty();
  }

}
