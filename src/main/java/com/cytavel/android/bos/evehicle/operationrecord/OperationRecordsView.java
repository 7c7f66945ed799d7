/*
 * Declares the shared paging contract for the operation-record views: loadPage takes an int page
 * number, and results reach the registered OperationRecordsCallback as an
 * OperationRecordsContainer through onRecordsLoaded. The sub-interfaces in this package inherit it
 * unchanged.
 */
package com.cytavel.android.bos.evehicle.operationrecord;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.OperationRecordsContainer;

public abstract interface OperationRecordsView
  extends MustLoginCommand
{
  public abstract void loadPage(int page);

  public abstract void setListener(OperationRecordsCallback callback);

  public static abstract interface OperationRecordsCallback
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onRecordsLoaded(OperationRecordsContainer container);
  }
}
