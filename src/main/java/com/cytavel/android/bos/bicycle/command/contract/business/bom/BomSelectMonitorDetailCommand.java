/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a List of BomSelectMonitorDetailItem entries, the only data this contract carries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorDetailItem;

import java.util.List;

public interface BomSelectMonitorDetailCommand extends ApiCommand {

  public interface BomSelectMonitorDetailCallback extends ApiCommand
      .ApiCallback {

    public void onMonitorDetailsLoaded(
        List<BomSelectMonitorDetailItem> items);
  }

}
