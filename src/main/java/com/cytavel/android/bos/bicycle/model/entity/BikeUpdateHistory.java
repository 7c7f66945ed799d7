/*
 * Records one bike's firmware upgrade as its body number plus the firmware version before and
 * after the upgrade; Lombok @Data supplies the accessors, equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 单车的升级记录
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeUpdateHistory {

  /**
   * 车辆车身编号
   */
  private String bikeNo;

  /**
   * 升级前的固件版本号
   */
  private String oldfirmwareVersion;

  /**
   * 升级后的最新固件版本号
   */
  private String firmwareVersion;

  public boolean canEqual(Object o) {
    return o instanceof BikeUpdateHistory;
  }
}
