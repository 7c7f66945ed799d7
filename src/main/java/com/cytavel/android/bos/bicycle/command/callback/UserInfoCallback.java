package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

/**
 * Command interface whose Listener receives a single UserInfo.
 */
public abstract interface UserInfoCallback
  extends ApiCommand2
{
  public static abstract interface Listener
    extends ApiCommand2.ApiCallback
  {
    public abstract void onResult(UserInfo paramUserInfo);
  }
}
