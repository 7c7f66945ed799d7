/*
 * A recycling point filled from JSON, with its location, counts, images, remark and
 * RecyclingDetailItem bikes; Lombok generates the accessors. Strings set to "" stay "" when JSON
 * omits them, while guid, both lists and the date names stay null.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RecyclingItem {

  /* 回收点地址 */
  private String address = "";
  /* 待处理数量 */
  private int pendingNum;
  /* 已处理数量 */
  private int recycleNum;
  /* 回收点Guid */
  private String guid;
  /* 纬度 */
  private double lat;
  /* 经度 */
  private double lng;
  /**
   * A list of ImageItem, not a single URL string; it is null when absent.
   */
  private List<ImageItem> imageUrl;
  /* 备注 */
  private String remark = "";
  /* 车辆信息 */
  private List<RecyclingDetailItem> bikeList;
  /* 创建人信息 */
  private String createUserName = "";
  /* 创建时间 */
  private String createDateName;
  /* 更新时间 */
  private String updateDateName;
  /* 回收点类型 */
  private int markType;
  /**
   * Defaults to "" like address and remark.
   */
  private String recycleInfo = "";
  /* 是否是回收点位置模式 */
  private boolean markModel = false;
}
