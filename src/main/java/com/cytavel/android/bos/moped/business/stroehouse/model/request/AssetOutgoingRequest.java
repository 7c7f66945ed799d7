/*
 * Request that submits a list of RecordBean entries under the asset outgoing action.
 * getResponseClazz returns RecordBeanResponse, the same type as the generic parameter.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.RecordBeanResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AssetOutgoingRequest extends BaseApiRequest<RecordBeanResponse> {
  /**
   * Lombok's setter stores the caller's list itself, not a copy.
   */
  private List<RecordBean> condition;

  public AssetOutgoingRequest() {
    super("power.assetOutgoing.add");
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof AssetOutgoingRequest;
  }

  @Override
  public Class<RecordBeanResponse> getResponseClazz() {
    return RecordBeanResponse.class;
  }
}
