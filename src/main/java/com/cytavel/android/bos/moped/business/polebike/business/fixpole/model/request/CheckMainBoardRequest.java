/*
 * Request for the maint.evBosPile.checkVariousParts action, carrying the old repair number, the
 * scanned new repair code and a check type, with the reply parsed as EmptyApiResponse. Lombok
 * generates chainable setters that return this, and equality that includes superclass fields.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CheckMainBoardRequest extends BaseApiRequest<EmptyApiResponse> {

  /**
   * 原换电单号
   */
  private String oldRepairNo;

  /**
   * 新换电单二维码
   */
  private String freshRepairNo;

  /**
   * 检查类型
   */
  private int repairType;

  public CheckMainBoardRequest() {
    super("maint.evBosPile.checkVariousParts");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}
