/*
 * Carries a start and end date string; Lombok @Data generates the getters, setters, equals,
 * hashCode and toString.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.model;

import lombok.Data;

@Data
public class RevenueFilterTimeInfo {

  private String startTime;

  private String endTime;

  public RevenueFilterTimeInfo(String startTime, String endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
