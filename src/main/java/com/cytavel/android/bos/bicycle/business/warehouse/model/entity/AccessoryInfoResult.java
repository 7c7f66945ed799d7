/*
 * Data holder grouping two AccessoryDetail lists, accessories and tools, with overdue and receive
 * counts, a receive date and a module name.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class AccessoryInfoResult {

  private List<AccessoryDetail> accessoryList;
  private List<AccessoryDetail> toolList;
  private int overdue;
  private int receiveCount;
  private long receiveDate;
  private String moduleName;

}
