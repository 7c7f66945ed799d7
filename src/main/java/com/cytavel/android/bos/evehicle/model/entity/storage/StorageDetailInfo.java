/*
 * Groups counters: three on-handle counts at the top level, bike counts in BikeData and part
 * counts in PartData, plus an isTmall flag. There is no logic here. Every int starts at 0, and
 * bikeData and partData stay null until set, so callers reading nested counts must check for null
 * first.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

public class StorageDetailInfo {

  private BikeData bikeData;
  /**
   * Two getters (getIsTmall and isTmall) and two setters (setIsTmall and setTmall) all use this
   * one field, so a value written through either setter is seen by both getters.
   */
  private boolean isTmall;
  private int onHandleNum;
  private int onHandlePurchaseNum;
  private int onHandleReceiveNum;
  private PartData partData;

  public StorageDetailInfo() {
  }

  public BikeData getBikeData() {
    return bikeData;
  }

  public boolean getIsTmall() {
    return isTmall;
  }

  public int getOnHandleNum() {
    return onHandleNum;
  }

  public int getOnHandlePurchaseNum() {
    return onHandlePurchaseNum;
  }

  public int getOnHandleReceiveNum() {
    return onHandleReceiveNum;
  }

  public PartData getPartData() {
    return partData;
  }

  public boolean isTmall() {
    return isTmall;
  }

  public void setBikeData(BikeData bikeData) {
    this.bikeData = bikeData;
  }

  public void setIsTmall(boolean isTmall) {
    this.isTmall = isTmall;
  }

  public void setOnHandleNum(int onHandleNum) {
    this.onHandleNum = onHandleNum;
  }

  public void setOnHandlePurchaseNum(int onHandlePurchaseNum) {
    this.onHandlePurchaseNum = onHandlePurchaseNum;
  }

  public void setOnHandleReceiveNum(int onHandleReceiveNum) {
    this.onHandleReceiveNum = onHandleReceiveNum;
  }

  public void setPartData(PartData partData) {
    this.partData = partData;
  }

  public void setTmall(boolean tmall) {
    isTmall = tmall;
  }

  /**
   * Holds plain counters with void setters; nothing here keeps bikeCounts in step with
   * inputBikeCounts or outputBikeCounts.
   */
  public static class BikeData {

    private int bikeCounts;
    private int inputBikeCounts;
    private int outputBikeCounts;

    public int getBikeCounts() {
      return bikeCounts;
    }

    public int getInputBikeCounts() {
      return inputBikeCounts;
    }

    public int getOutputBikeCounts() {
      return outputBikeCounts;
    }

    public void setBikeCounts(int bikeCounts) {
      this.bikeCounts = bikeCounts;
    }

    public void setInputBikeCounts(int inputBikeCounts) {
      this.inputBikeCounts = inputBikeCounts;
    }

    public void setOutputBikeCounts(int outputBikeCounts) {
      this.outputBikeCounts = outputBikeCounts;
    }
  }

  /**
   * Unlike BikeData, these setters return this, so a block can be built in one expression such as
   * new PartData().setPartCounts(4).setInputCounts(1).
   */
  public static class PartData {

    private int inputCounts;
    private int outputCounts;
    private int partCounts;

    public int getInputCounts() {
      return inputCounts;
    }

    public int getOutputCounts() {
      return outputCounts;
    }

    public int getPartCounts() {
      return partCounts;
    }

    public PartData setInputCounts(int inputCounts) {
      this.inputCounts = inputCounts;
      return this;
    }

    public PartData setOutputCounts(int outputCounts) {
      this.outputCounts = outputCounts;
      return this;
    }

    public PartData setPartCounts(int partCounts) {
      this.partCounts = partCounts;
      return this;
    }
  }
}
