package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetOperateCityListResult;

/**
 * Command interface whose nested Listener receives the operate-city list result.
 */
public abstract interface OperateCityListCallback
  extends ApiCommand
{
  public static abstract interface Listener
    extends ApiCommand.ApiCallback
  {
    /**
     * Delivers the city list result. Other callbacks are inherited from ApiCallback.
     */
    public abstract void onResult(GetOperateCityListResult paramGetOperateCityListResult);
  }
}
