/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a List of BomBikeInfoHistoryItem entries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomBikeInfoHistoryItem;

import java.util.List;

public interface BomBikeInfoHistoryCommand extends ApiCommand {

  public interface BomBikeInfoHistoryCallback extends ApiCommand.ApiCallback {

    public void onBomBikeInfoHistoryLoaded(List<BomBikeInfoHistoryItem> items);
  }

}
