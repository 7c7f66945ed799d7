/*
 * Declares a command whose listener receives a list of MineMessage entries as its result, plus the
 * callbacks inherited from ApiCallback.
 */
package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.MineMessage;

import java.util.List;

public abstract interface MineMessageCallback
  extends ApiCommand
{
  public static abstract interface Listener
    extends ApiCommand.ApiCallback
  {
    public abstract void onResult(List<MineMessage> paramList);
  }
}
