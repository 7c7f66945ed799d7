/*
 * Records a returned bike with no damage as a list of photo strings and a remark. Both setters
 * return this for chaining, and each field stays null until it is set.
 */
package com.cytavel.android.bos.evehicle.model.entity.receivecar;

import java.util.List;

public class ReturnBikeIntactInfo {

  private List<String> photos;
  private String remark;

  public ReturnBikeIntactInfo() {

  }

  public List<String> getPhotos() {
    return photos;
  }

  public String getRemark() {
    return remark;
  }

  public ReturnBikeIntactInfo setPhotos(List<String> photos) {
    this.photos = photos;
    return this;
  }

  public ReturnBikeIntactInfo setRemark(String remark) {
    this.remark = remark;
    return this;
  }
}
