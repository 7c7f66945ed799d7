/*
 * Declares a command type whose listener receives a list of bike update history entries, alongside
 * the callbacks it inherits from ApiCallback.
 */
package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.BikeUpdateHistory;

import java.util.List;

public abstract interface BikeUpdateHistoryCallback
  extends ApiCommand
{
  public static abstract interface Listener
    extends ApiCommand.ApiCallback
  {
    public abstract void onResult(List<BikeUpdateHistory> paramList);
  }
}
