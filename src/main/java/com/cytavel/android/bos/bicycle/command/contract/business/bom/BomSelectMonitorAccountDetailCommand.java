/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a List of BomSelectMonitorAccountDetailItem entries, the only data this contract
 * carries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorAccountDetailItem;

import java.util.List;

public interface BomSelectMonitorAccountDetailCommand extends ApiCommand {

  public interface BomSelectMonitorAccountDetailCallback extends ApiCommand
      .ApiCallback {

    public void onMonitorAccountDetailsLoaded(
        List<BomSelectMonitorAccountDetailItem> items);
  }

}
