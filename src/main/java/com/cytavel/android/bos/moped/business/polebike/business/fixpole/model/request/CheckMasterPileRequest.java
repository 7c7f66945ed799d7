/*
 * Request for the maint.evBosPile.checkMasterPile action, sending the depot guid, a pile number
 * and a maintenance type. The reply is parsed as CheckMasterPileResponse, whose payload is a
 * CheckMasterPileBean holding a pile number. Lombok adds chainable setters and equality that
 * includes superclass fields.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.response.CheckMasterPileResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class CheckMasterPileRequest extends BaseApiRequest<CheckMasterPileResponse> {

  /**
   * 网点 guid
   */
  private String depotGuid;
  /**
   * 电桩（子） 编号
   */
  private String pileNo;
  /**
   * 维修类型
   */
  private int maintType;

  public CheckMasterPileRequest() {
    super("maint.evBosPile.checkMasterPile");
  }

  @Override
  public Class<CheckMasterPileResponse> getResponseClazz() {
    return CheckMasterPileResponse.class;
  }
}
