/*
 * Declares a query for one order: setOrderGuid and setOrderNo supply the identifiers, and
 * queryOrderDetail hands the result to a Callback, which receives an EVehicleOrderDetail through
 * onOrderDetail.
 */
package com.cytavel.android.bos.evehicle.contract.orderdetail;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail;

/**
 * This extends ApiCommand directly, unlike the bike commands, which extend MustLoginCommand.
 */
public abstract interface OrderDetailQuery
  extends ApiCommand
{
  public abstract void queryOrderDetail(Callback orderDetailCallback);
  
  public abstract void setOrderGuid(String paramString);
  
  public abstract void setOrderNo(String paramString);
  
  /**
   * Implementers also take on the methods inherited from ApiCommandListener.
   */
  public static abstract interface Callback
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onOrderDetail(EVehicleOrderDetail paramEVehicleOrderDetail);
  }
}
