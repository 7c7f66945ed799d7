/*
 * Lombok-generated accessors, equals and toString for a batch identifier, an operator name and a
 * long creation date.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.Data;

@Data
public class AccessoryInComeHistory {

  /**
   * operatorBatch : string
   * operatorName : string
   * createDate : 0
   */

  private String operatorBatch;
  private String operatorName;
  private long createDate;
}
