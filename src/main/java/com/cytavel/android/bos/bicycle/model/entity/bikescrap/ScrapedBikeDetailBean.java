/*
 * Carries the detail of one scrapped bike: its identifiers, city, kind and cause, photos and
 * remarks, and the scrap application's approval status, counts, times and people, with Lombok's
 * @Data generating accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity.bikescrap;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;

@Data
public class ScrapedBikeDetailBean {
  private String bikeFrameNo;
  private String bikeNo;
  private String aliasNo;
  private String cityGuid;
  private String cityName;
  private String guid;
  private int bikeKind;
  private List<ImageItem> overallImages;
  private String overallRemark;
  private List<ImageItem> partImages;
  private String partRemark;
  private int scrapCause;

  private String scrapGuid;
  private int approveStatus;
  private int approvedNum;
  private int surplusNum;
  private int passNum;
  private int rejectNum;
  private String rejectCause;
  private String applyTime;
  private String applyUserName;
  private String applyUserPhone;
  private String approveTime;
  private String approveUserName;
  private String createUserGuid;

  /**
   * Lombok's generated equals calls this on the other object before comparing fields, so only
   * ScrapedBikeDetailBean instances can be equal.
   */
  public boolean canEqual(Object o) {
    return o instanceof ScrapedBikeDetailBean;
  }
}
