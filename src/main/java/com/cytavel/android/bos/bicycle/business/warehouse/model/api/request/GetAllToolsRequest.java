/*
 * Requests tool info with no parameters and passes its method name to the base constructor. It
 * declares GetAllBikePartsResponse, the same reply type as the parts-tree request, rather than a
 * class of its own for tools.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAllBikePartsResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 获取所有工具
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetAllToolsRequest extends BaseApiRequest<GetAllBikePartsResponse> {

  public GetAllToolsRequest() {
    super("maint.accessory.getToolsInfo");
  }

  @Override
  public Class<GetAllBikePartsResponse> getResponseClazz() {
    return GetAllBikePartsResponse.class;
  }
}
