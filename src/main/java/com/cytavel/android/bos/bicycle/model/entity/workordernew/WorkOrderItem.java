/*
 * Carries one work order entry as a Lombok bean; Jackson 1.x fills it and skips JSON fields it
 * does not know.
 */
package com.cytavel.android.bos.bicycle.model.entity.workordernew;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkOrderItem {

  private String bikeNo;

  private long createDate;

  private String guid;

  private int valid;

  private int workOrderType;

  private String workOrderTypeName;

  private long workOrderDate;
  
}
