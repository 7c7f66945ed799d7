/*
 * Carries a bike number and a numeric sale channel under a fixed modifyBikeSaleChannel operation
 * string. The reply data is typed as DeliverySignBikeInfo, the same type the delivery sign check
 * uses.
 */
package com.cytavel.android.bos.evehicle.model.api.request.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.delivery.DeliverySignBikeInfo;

public class EVehicleChangeChannelRequest
  extends ApiRequest<DeliverySignBikeInfo>
{
  private String bikeNo;
  /**
   * As a primitive int, saleChannel is 0 until setSaleChannel is called, so an unset value cannot
   * be told apart from channel 0.
   */
  private int saleChannel;
  
  public EVehicleChangeChannelRequest()
  {
    super("rent.bos.delivery.modifyBikeSaleChannel");
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  @Override
  public Class<DeliverySignBikeInfo> getDataClazz()
  {
    return DeliverySignBikeInfo.class;
  }
  
  public int getSaleChannel()
  {
    return this.saleChannel;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setSaleChannel(int saleChannel)
  {
    this.saleChannel = saleChannel;
  }
}
