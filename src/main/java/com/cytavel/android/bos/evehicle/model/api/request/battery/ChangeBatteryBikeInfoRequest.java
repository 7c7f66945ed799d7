/*
 * Requests bike and battery details for one bike. The caller sets bikeNo, and getDataClazz tells
 * the ApiRequest base to type the reply data as EVehicleChangeBatteryBikeInfo.
 */
package com.cytavel.android.bos.evehicle.model.api.request.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.battery.EVehicleChangeBatteryBikeInfo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips unknown JSON properties when reading this class instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ChangeBatteryBikeInfoRequest
  extends ApiRequest<EVehicleChangeBatteryBikeInfo>
{
  private String bikeNo;
  
  public ChangeBatteryBikeInfoRequest()
  {
    super("rent.power.changeBattery.getBikeAndBatteryMsg");
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  @Override
  public Class<EVehicleChangeBatteryBikeInfo> getDataClazz()
  {
    return EVehicleChangeBatteryBikeInfo.class;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
}
