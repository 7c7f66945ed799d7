/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a List of SelectWorkerDataType entries.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.SelectWorkerDataType;

import java.util.List;

public interface SelectWorkerDataTypeCommand extends ApiCommand {

  public interface SelectWorkerDataTypeCallback extends ApiCommand
      .ApiCallback {

    public void onSelectWorkerDataTypesLoaded(List<SelectWorkerDataType> items);
  }

}
