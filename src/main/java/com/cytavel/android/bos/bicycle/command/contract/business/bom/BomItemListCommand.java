/*
 * Declares an ApiCommand subtype whose nested callback offers two hooks: one receives a List of
 * BomItem, and the other takes no arguments and passes no items.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;

import java.util.List;

public interface BomItemListCommand extends ApiCommand {

  public interface BomItemListCallback extends ApiCommand.ApiCallback {

    public void onBomItemsLoaded(List<BomItem> items);

    public void onBomItemsEmpty();
  }

}
