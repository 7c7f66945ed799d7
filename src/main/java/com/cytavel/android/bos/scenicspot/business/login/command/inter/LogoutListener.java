/*
 * Command contract for logout, whose callback adds onLogout to the usual API callbacks.
 */
package com.cytavel.android.bos.scenicspot.business.login.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.ApiCommand;

public interface LogoutListener extends ApiCommand {
  interface LogoutCallback extends ApiCommandCallback {
    void onLogout();
  }
}
