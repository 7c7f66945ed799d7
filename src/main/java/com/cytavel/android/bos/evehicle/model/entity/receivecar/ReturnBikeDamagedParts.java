/*
 * Records one damaged part of a returned bike: a part id, a list of photo strings and a remark.
 * Each setter returns this so the calls can be chained.
 */
package com.cytavel.android.bos.evehicle.model.entity.receivecar;

import java.util.List;

public class ReturnBikeDamagedParts {

  private String partId;
  /**
   * The caller's list is stored as given, so later changes to that list show up here.
   */
  private List<String> photos;
  private String remark;

  public ReturnBikeDamagedParts() {

  }

  public String getPartId() {
    return partId;
  }

  public List<String> getPhotos() {
    return photos;
  }

  public String getRemark() {
    return remark;
  }

  public ReturnBikeDamagedParts setPartId(String partId) {
    this.partId = partId;
    return this;
  }

  public ReturnBikeDamagedParts setPhotos(List<String> photos) {
    this.photos = photos;
    return this;
  }

  public ReturnBikeDamagedParts setRemark(String remark) {
    this.remark = remark;
    return this;
  }
}
