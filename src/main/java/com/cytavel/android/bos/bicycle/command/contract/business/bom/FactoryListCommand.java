package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;

import java.util.List;

public interface FactoryListCommand extends ApiCommand2 {

  public interface FactoryListCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes the factories as a list of FactoryItem, with no separate method for an empty list.
     */
    public void onFactoriesLoaded(List<FactoryItem> items);
  }

}
