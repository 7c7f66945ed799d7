package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface BomActionCommand extends ApiCommand2 {

  public interface BomActionCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes no arguments, so the caller must keep any context it needs after the action.
     */
    public void onBomActionDone();
  }

}
