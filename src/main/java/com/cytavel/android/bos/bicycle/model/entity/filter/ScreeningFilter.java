/*
 * Holds the map screening selections, mostly as lists of integer codes plus grid strings and site
 * tags; filterBikeNum and markType start at -1 and serviceAreaType at 0. Lombok @Data generates
 * accessors, equals, hashCode and toString over every field, and getTagLabels derives the label
 * GUIDs of the chosen site tags.
 */
package com.cytavel.android.bos.bicycle.model.entity.filter;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * 筛选信息记录实体
 */
@Data
public class ScreeningFilter {

  /**
   * 车辆数量,用于标识展示多少辆车的参数
   */
  private int filterBikeNum = -1;
  /*==========扩展字段=========*/
  /**
   * 标识类型
   */
  private int markType = -1;
  /**
   * 告警状态
   */
  private List<Integer> alertType;
  /**
   * 车辆状态
   */
  private List<Integer> bikeStatus;
  /**
   * 车锁类型
   */
  private List<Integer> lockVersion;
  /**
   * 车辆类型
   */
  private List<Integer> bikeTypes;
  /**
   * 闲置车状态
   */
  private List<Integer> idleStatus;
  /**
   * 疑似丢失车辆
   */
  private List<Integer> lossBikeStatus;
  /**
   * 预计miss分类
   */
  private List<Integer> futureMissTimes;
  /**
   * 用户故障
   */
  private List<Integer> userFaultStatus;
  /**
   * 专项筛选
   */
  private List<Integer> specialFilter;
  /**
   * 站点
   */
  private List<Integer> sites;
  /**
   * 区域
   */
  private List<String> grid;
  /**
   * 运维人员标签
   */
  private List<Integer> manualLabel;
  /**
   * 停车桩部署时间
   */
  private List<Integer> bikeRackDeployTime;
  /**
   * 短休车
   */
  private List<Integer> shortNoUseTimeType;
  /**
   * 不在服务区车辆
   */
  private int serviceAreaType = 0;
  /**
   * 站点标签
   */
  private List<SiteTag> siteTags;

  /**
   * Because this is declared here, Lombok keeps it rather than generating its own; the generated
   * equals calls it on the other object, so a non-ScreeningFilter never compares equal.
   */
  public boolean canEqual(Object o) {
    return o instanceof ScreeningFilter;
  }

  public List<String> getTagLabels() {
    // A null or empty tag list yields the immutable empty list, so callers must not add to the
    // result.
    if (siteTags == null || siteTags.isEmpty()) {
      return Collections.emptyList();
    }

    // A fresh list gets one label GUID per tag, in tag order with duplicates kept.
    List<String> labels = new ArrayList<>();
    for (SiteTag siteTag : siteTags) {
      labels.add(siteTag.getLabelGuid());
    }

    return labels;
  }
}
