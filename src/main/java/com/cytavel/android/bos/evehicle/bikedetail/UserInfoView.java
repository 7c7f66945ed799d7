/*
 * A MustLoginCommand with no methods of its own, paired with a callback through which one UserInfo
 * reaches the listener.
 */
package com.cytavel.android.bos.evehicle.bikedetail;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface UserInfoView extends MustLoginCommand {

  interface UserInfoCallback extends ApiCommand.ApiCommandListener {

    void onUserInfoLoaded(UserInfo userInfo);
  }
}
