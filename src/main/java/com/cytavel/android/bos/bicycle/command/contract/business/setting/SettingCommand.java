/*
 * Declares an ApiCommand subtype whose nested callback adds one hook that receives a single
 * boolean flag.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.setting;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface SettingCommand extends ApiCommand {

  public interface SettingCallback extends ApiCommand.ApiCallback {

    public void onSettingChanged(boolean isOpen);
  }

}
