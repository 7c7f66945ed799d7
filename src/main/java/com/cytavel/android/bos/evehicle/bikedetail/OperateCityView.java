/*
 * A MustLoginCommand with no methods of its own, whose nested callback reports the operating-city
 * result as one of two distinct outcomes.
 */
package com.cytavel.android.bos.evehicle.bikedetail;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.api.response.apiresult.GetOperateCityListResult;

public interface OperateCityView extends MustLoginCommand {

  interface OperateCityCallback extends ApiCommand.ApiCommandListener {

    void onCityListLoaded(GetOperateCityListResult response);

    /**
     * A separate outcome from onCityListLoaded, and it carries no GetOperateCityListResult.
     */
    void onCityListEmpty();
  }
}
