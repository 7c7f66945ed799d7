/*
 * Submits a list of RecordBean entries for asset warehousing with the declared reply type
 * EmptyApiResponse; without @Accessors(chain = true) its setters return void, so they cannot be
 * chained.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InsertAssetWarehousingRequest extends BaseApiRequest<EmptyApiResponse> {

  /**
   * The list is null until setCondition is called, and nothing here rejects an empty list.
   */
  private List<RecordBean> condition;

  public InsertAssetWarehousingRequest() {
    super("power.asset.insertAssetWarehousing");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}
