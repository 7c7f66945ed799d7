/*
 * Sends a city guid, a small area guid, a parking name and a parkingList of strings to the
 * getBikeParkingList call through AuthorOperateRequest, expecting GetBikeParkingListResponse.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetBikeParkingListResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class GetBikeParkingListRequest extends AuthorOperateRequest<GetBikeParkingListResponse> {
  public String cityGuid;
  public String smallAreaGuid;
  public String parkingName;
  public List<String> parkingList;
  public GetBikeParkingListRequest() {
    super("maint.evBosTask.getBikeParkingList");
  }

  @Override
  public Class<GetBikeParkingListResponse> getResponseClazz() {
    return GetBikeParkingListResponse.class;
  }
}
