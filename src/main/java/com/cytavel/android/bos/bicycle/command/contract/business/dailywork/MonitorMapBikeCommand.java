/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a MonitorMapBikeResult object.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.dailywork;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.MonitorMapBikeResult;

public interface MonitorMapBikeCommand extends ApiCommand {

  public interface MonitorMapBikeCallback extends ApiCommand.ApiCallback {

    public void onMonitorMapBikeLoaded(MonitorMapBikeResult result);
  }

}
