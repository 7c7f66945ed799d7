/*
 * Carries one area the user may work in: a range string, name and guid, plus the polygon's points
 * as PosLatLng values, with Lombok-generated accessors.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 用户可以运维的区域信息，多边形区域
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoverageRange {

  /**
   * 运维区域范围
   */
  private String coverageRange;

  /**
   * 运维区域名称
   */
  private String gridAreaName;

  /**
   * 运维区域id
   */
  private String guid;


  /**
   * 构成多边形的点，经纬度
   */
  private List<PosLatLng> points;

  public boolean canEqual(Object o) {
    return o instanceof CoverageRange;
  }
}
