/*
 * Declares a command whose listener receives one UserInfo object as its result, besides the
 * inherited ApiCallback methods.
 */
package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

public abstract interface UserInfoCallback
  extends ApiCommand
{
  public static abstract interface Listener
    extends ApiCommand.ApiCallback
  {
    public abstract void onResult(UserInfo paramUserInfo);
  }
}
