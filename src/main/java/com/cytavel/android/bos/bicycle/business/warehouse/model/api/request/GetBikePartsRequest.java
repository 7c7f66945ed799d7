/*
 * Sends the getBikeHarmParts call with no parameters and names GetBikePartsResponse as the reply
 * type. Unlike the other request classes here, it uses no Lombok annotations.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetBikePartsResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

/**
 * 查询车辆的零配件
 */

public class GetBikePartsRequest extends BaseApiRequest<GetBikePartsResponse> {

  public GetBikePartsRequest() {
    super("maint.accessory.getBikeHarmParts");
  }

  @Override
  public Class<GetBikePartsResponse> getResponseClazz() {
    return GetBikePartsResponse.class;
  }
}
