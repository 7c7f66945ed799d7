/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a List of FactoryItem entries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;

import java.util.List;

public interface FactoryListCommand extends ApiCommand {

  public interface FactoryListCallback extends ApiCommand.ApiCallback {

    public void onFactoriesLoaded(List<FactoryItem> items);
  }

}
