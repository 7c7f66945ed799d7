/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a List of MatrixMapDetailItem entries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;

import java.util.List;

public interface MatrixMapDetailCommand extends ApiCommand {

  public interface MatrixMapDetailCallback extends ApiCommand
      .ApiCallback {

    public void onMatrixMapDetailsLoaded(
        List<MatrixMapDetailItem> items);
  }

}
