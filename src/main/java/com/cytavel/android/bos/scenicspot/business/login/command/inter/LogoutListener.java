package com.cytavel.android.bos.scenicspot.business.login.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.ApiCommand2;

public interface LogoutListener extends ApiCommand2 {
  /**
   * Fires after local login info and user data are cleared.
   */
  interface LogoutCallback extends ApiCommandCallback {
    void onLogout();
  }
}
