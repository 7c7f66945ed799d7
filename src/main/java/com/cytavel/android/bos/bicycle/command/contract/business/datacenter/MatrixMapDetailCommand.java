package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;

import java.util.List;

public interface MatrixMapDetailCommand extends ApiCommand2 {

  public interface MatrixMapDetailCallback extends ApiCommand2
      .ApiCallback {

    /**
     * Takes the detail entries as a list, with no separate method for an empty list.
     */
    public void onMatrixMapDetailsLoaded(
        List<MatrixMapDetailItem> items);
  }

}
