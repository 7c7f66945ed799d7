package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;

public interface BomItemCommand extends ApiCommand2 {

  public interface BomItemCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes a single BomItem, unlike BomItemListCommand, which passes a list of the same type.
     */
    public void onBomItemLoaded(BomItem item);
  }

}
