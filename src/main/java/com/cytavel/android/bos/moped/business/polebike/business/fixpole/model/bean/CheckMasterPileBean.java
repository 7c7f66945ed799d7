/*
 * Payload of the master-pile check reply, with Lombok generating accessors.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.bean;

import lombok.Data;

@Data
public class CheckMasterPileBean {

  /**
   * 电桩编号
   */
  private String pileNo;
}
