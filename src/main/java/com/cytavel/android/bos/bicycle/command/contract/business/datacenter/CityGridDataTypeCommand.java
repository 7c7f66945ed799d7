/*
 * Declares an ApiCommand subtype whose nested callback adds one hook that receives a List of
 * CityGridDataTypeItem, the same element type used by CityGridDataTypeSelectCommand's callback.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;

import java.util.List;

public interface CityGridDataTypeCommand extends ApiCommand {

  public interface CityGridDataTypeCallback extends ApiCommand
      .ApiCallback {

    public void onCityGridDataTypesLoaded(
        List<CityGridDataTypeItem> items);
  }

}
