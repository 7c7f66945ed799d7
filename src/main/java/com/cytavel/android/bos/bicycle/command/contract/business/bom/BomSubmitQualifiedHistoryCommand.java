/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a List of BomSubmitQualifiedHistoryItem entries, the only data this contract carries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitQualifiedHistoryItem;

import java.util.List;

public interface BomSubmitQualifiedHistoryCommand extends ApiCommand {

  public interface BomSubmitQualifiedHistoryCallback extends ApiCommand
      .ApiCallback {

    public void onBomSubmitQualifiedHistoryLoaded(
        List<BomSubmitQualifiedHistoryItem> items);
  }

}
