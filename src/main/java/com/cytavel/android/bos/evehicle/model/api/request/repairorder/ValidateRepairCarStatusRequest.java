/*
 * Builds a request that checks a bike's repair status by sending its number and city code. The
 * reply is typed as EvehicleCaptureBikeRentInfo. Both setters return this, so the two can be
 * chained.
 */
package com.cytavel.android.bos.evehicle.model.api.request.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeRentInfo;

/**
 * <校验车辆维修状态>
 */
public class ValidateRepairCarStatusRequest extends ApiRequest<EvehicleCaptureBikeRentInfo> implements RequestBody {

  /**
   * 车辆编号
   */
  private String bikeNo;
  /**
   * 城市编码
   */
  private String tabCityCode;

  public ValidateRepairCarStatusRequest() {
    super("rent.bos.fixOrder.bike.validate");
  }

  @Override
  public Class<EvehicleCaptureBikeRentInfo> getDataClazz() {
    return EvehicleCaptureBikeRentInfo.class;
  }

  public String getBikeNo() {
    return bikeNo;
  }

  public ValidateRepairCarStatusRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }

  /**
   * Overrides the base setter and getter so the city code lives in this class's own field, even
   * for callers using the base type. It narrows the return type so the setter chains with
   * setBikeNo.
   */
  @Override
  public ValidateRepairCarStatusRequest setTabCityCode(String tabCityCode) {
    this.tabCityCode = tabCityCode;
    return this;
  }

  @Override
  public String getTabCityCode() {
    return tabCityCode;
  }
}
