/*
 * Declares an ApiCommand subtype whose nested callback adds one hook that receives a List of
 * CityGridDataTypeItem; it is a separate interface from the CityGridDataTypeCommand callback.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;

import java.util.List;

public interface CityGridDataTypeSelectCommand extends ApiCommand {

  public interface CityGridDataTypeSelectCallback extends ApiCommand
      .ApiCallback {

    public void onCityGridDataTypesSelected(
        List<CityGridDataTypeItem> items);
  }

}
