package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;

import java.util.List;

public interface CityGridDataTypeCommand extends ApiCommand2 {

  public interface CityGridDataTypeCallback extends ApiCommand2
      .ApiCallback {

    /**
     * CityGridDataTypeItem is also passed by CityGridDataTypeSelectCommand, so a change to it
     * affects both.
     */
    public void onCityGridDataTypesLoaded(
        List<CityGridDataTypeItem> items);
  }

}
