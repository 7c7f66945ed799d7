/*
 * Data holder pairing a remark text with a list of AccessoryDetail lines, with accessors generated
 * by Lombok.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class AccessoryInComeHistoryDetail {

  private String remark;
  private List<AccessoryDetail> accessoryPutRepertoryDetails;

}
