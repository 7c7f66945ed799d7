/*
 * Guards a command behind a stored login. run() reads the login info from the platform data store.
 * If login info is found, it calls runWithLoginInfo with it. If none is stored, it reports a
 * not-logged-in error to the optional listener.
 */
package com.cytavel.android.bos.component.platform.command.base;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformImpl;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;

public abstract class AbstractMustLoginCommandImpl extends AbstractIOCommand implements MustLoginCommand {

  private LoginErrorListener listener;

  public AbstractMustLoginCommandImpl(Context context) {
    super(context);
  }

  public AbstractMustLoginCommandImpl(Context context, LoginErrorListener listener) {
    super(context);
    this.listener = listener;
  }

  /**
   * Does nothing when the command was constructed without a listener.
   */
  protected void notifyNotLogin() {
    if (listener != null) {
      listener.notLoginOrTokenInvalidError();
    }
  }

  @Override
  public void run() {
    // 获取loginInfo
    LoginInfo loginInfo = PlatformImpl.getInstance().getDataStore().getLoginInfo();
    if (loginInfo == null) {
      // 触发未登录错误 并退出
      if (listener != null) {
        // The report goes through post(); because of the listener check above, nothing is posted
        // when no listener is set.
        post(new Runnable() {
          @Override
          public void run() {
            notifyNotLogin();
          }
        });
      }
    } else {
      // 执行操作
      runWithLoginInfo(loginInfo);
    }
  }
}
