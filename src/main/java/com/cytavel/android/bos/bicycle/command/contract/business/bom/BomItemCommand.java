/*
 * Declares an ApiCommand subtype whose nested callback adds one hook that receives a single
 * BomItem rather than a list.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;

public interface BomItemCommand extends ApiCommand {

  public interface BomItemCallback extends ApiCommand.ApiCallback {

    public void onBomItemLoaded(BomItem item);
  }

}
