/*
 * Declares an ApiCommand subtype whose nested callback adds one hook that receives a
 * GetScreenResult taken from the entity package.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.GetScreenResult;

public interface ScreenCommand extends ApiCommand {

  public interface ScreenCallback extends ApiCommand.ApiCallback {

    public void onScreenLoaded(GetScreenResult result);
  }

}
