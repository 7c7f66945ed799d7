/*
 * Query for the materials list carrying an often flag, a name, a materials type and a depreciation
 * category. Its response type is CommonAndSearchResponse.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.CommonAndSearchResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each setter return this, so fields can be set in one expression such as
 * new CommonAndSearchRequest().setOften(true).setMaterialsType(2).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonAndSearchRequest extends BaseApiRequest<CommonAndSearchResponse> {

  private Boolean often;
  private String materialsName;
  private Integer materialsType;
  /**
   * 折旧分类
   */
  private Integer depreciationType;

  public CommonAndSearchRequest() {
    super("power.asset.materialsList");
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof CommonAndSearchRequest;
  }

  @Override
  public Class<CommonAndSearchResponse> getResponseClazz() {
    return CommonAndSearchResponse.class;
  }
}
