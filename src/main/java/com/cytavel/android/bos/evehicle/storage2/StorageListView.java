/*
 * Declares a MustLoginCommand that loads storage entries for a depot id and delivers them as a
 * List of StorageInfo, the same model PutInStorageCommand sends, to a registered
 * StorageListCallback.
 */
package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;

import java.util.List;

public abstract interface StorageListView
  extends MustLoginCommand
{
  public abstract void loadByDepot(String depotId);

  public abstract void setListener(StorageListCallback callback);

  public static abstract interface StorageListCallback extends ApiCommand.ApiCommandListener
  {
    public abstract void onStorageListLoaded(List<StorageInfo> storageList);
  }
}
