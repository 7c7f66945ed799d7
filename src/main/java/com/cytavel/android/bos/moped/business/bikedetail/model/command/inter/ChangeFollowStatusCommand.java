/*
 * Command interface on MustLoginApiCommand whose Callback adds a single success notification with
 * no arguments.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface ChangeFollowStatusCommand extends MustLoginApiCommand {

  interface Callback extends MustLoginApiCallback {

    void onChangeFollowSuccess();
  }
}
