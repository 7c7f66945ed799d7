/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a List of MatrixMapTypeItem entries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapTypeItem;

import java.util.List;

public interface MatrixMapTypeCommand extends ApiCommand {

  public interface MatrixMapTypeCallback extends ApiCommand
      .ApiCallback {

    public void onMatrixMapTypesLoaded(
        List<MatrixMapTypeItem> items);
  }

}
