/*
 * Holds one bike's recycle check: bikeNo, guid, markPersonName, recyclePersonName and an int
 * recycleStatus, with Lombok-generated accessors and equals.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckRecycle {

  private String bikeNo;

  private String guid;

  private String markPersonName;

  private String recyclePersonName;

  private int recycleStatus;

  public boolean canEqual(Object o) {
    return o instanceof CheckRecycle;
  }
}
