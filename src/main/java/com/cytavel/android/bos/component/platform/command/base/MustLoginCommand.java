/*
 * A Task that needs login info; its LoginErrorListener is told when there is no login or the token
 * is invalid.
 */
package com.cytavel.android.bos.component.platform.command.base;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.task.Task;

public interface MustLoginCommand extends Task {

  interface LoginErrorListener {

    void notLoginOrTokenInvalidError();
  }

  /**
   * 使用loginInfo来执行操作
   *
   * @param loginInfo 当前登录信息
   */
  void runWithLoginInfo(LoginInfo loginInfo);
}
