/*
 * One bike entry filled from JSON, with accessors generated by Lombok.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RecyclingDetailItem {

  /**
   * Nothing in this class checks recycleStatus against these two values.
   */
  public static final int RECOVERY_STATUS_NO = 0;
  public static final int RECOVERY_STATUS_YES = 1;

  private String bikeNo;
  private String aliasNo;
  private String guid;
  private String markPersonName;
  private int recycleStatus;
  private String recycleStatusName;
  private String recyclePersonName;
  private String associGuid;
  private String tag;

}
