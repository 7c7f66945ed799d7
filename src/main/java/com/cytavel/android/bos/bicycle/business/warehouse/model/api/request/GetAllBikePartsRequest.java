/*
 * Fetches the accessory tree with no parameters. The class adds no fields; it passes the method
 * name to the base constructor and names GetAllBikePartsResponse as the reply type. Because it has
 * no fields of its own, the generated equality rests on the superclass.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAllBikePartsResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 获取所有车辆零件
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetAllBikePartsRequest extends BaseApiRequest<GetAllBikePartsResponse> {

  public GetAllBikePartsRequest() {
    super("maint.accessory.getAccessoryTree");
  }

  @Override
  public Class<GetAllBikePartsResponse> getResponseClazz() {
    return GetAllBikePartsResponse.class;
  }
}
