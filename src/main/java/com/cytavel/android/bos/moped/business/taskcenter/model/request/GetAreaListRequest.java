/*
 * Sends a city guid and a small area name to the smallAreaList call through AuthorOperateRequest
 * and expects a GetGridListResponse.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetGridListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class GetAreaListRequest extends AuthorOperateRequest<GetGridListResponse> {
  public String cityGuid;
  public String smallAreaName;
  public GetAreaListRequest() {
    super("maint.evBosTask.smallAreaList");
  }

  @Override
  public Class<GetGridListResponse> getResponseClazz() {
    return GetGridListResponse.class;
  }
}
