/*
 * Bike entry for the second find-bike map API: a bike number, a coordinate and a nested Tag
 * holding an issue state and a rent state, each as a title plus a numeric code. Identity rests
 * only on bikeNo. equals and hashCode both ignore coord and tags, so the two stay consistent with
 * each other.
 */
package com.cytavel.android.bos.evehicle.model.entity.findbike;

import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 车辆查找V2车辆信息
 */
public class EVehicleFindBikeBikeInfoV2 {

  /**
   * The issue and rent code constants are ints, while the nested states store code as a double.
   * Comparing the two widens the int, so a code of 2.0 equals RENT_MONTH.
   */
  public static final int ISSUE_LOST = 1;
  public static final int ISSUE_LOW_BATTERY = 2;
  public static final int ISSUE_UNLOCKED = 3;
  public static final int ISSUE_EXCEED_DISTRICT = 4;
  public static final int RENT_MONTH = 2;
  public static final int RENT_YEAR = 4;
  public static final int RENT_WEEK = 7;

  private String bikeNo;
  private PosLatLng coord;
  private Tag tags;

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(123280);
    if (this == o) {
      AppMethodBeat.o(123280);
      return true;
    }
    // The getClass comparison means an instance of a subclass is never equal to a plain instance,
    // even with the same bikeNo.
    if (o == null || getClass() != o.getClass()) {
      AppMethodBeat.o(123280);
      return false;
    }

    EVehicleFindBikeBikeInfoV2 info = (EVehicleFindBikeBikeInfoV2) o;

    // Two entries with null bike numbers count as equal. Entries with equal numbers but different
    // coordinates also compare equal, so a HashSet keeps only one of them.
    boolean bool = bikeNo != null ? bikeNo.equals(info.bikeNo) : info.bikeNo == null;
    AppMethodBeat.o(123280);
    return bool;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public PosLatLng getCoord() {
    return this.coord;
  }

  public Tag getTags() {
    return this.tags;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(123281);
    // Uses the same single field as equals, returning 0 for a null bikeNo, which keeps the hash
    // contract.
    int result = bikeNo != null ? bikeNo.hashCode() : 0;
    AppMethodBeat.o(123281);
    return result;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setCoord(PosLatLng coord) {
    this.coord = coord;
  }

  public void setTags(Tag tags) {
    this.tags = tags;
  }

  public static class Tag {

    private IssueState issueState;
    private RentState rentState;

    public IssueState getIssueState() {
      return this.issueState;
    }

    public RentState getRentState() {
      return this.rentState;
    }

    public void setIssueState(IssueState issueState) {
      this.issueState = issueState;
    }

    public void setRentState(RentState rentState) {
      this.rentState = rentState;
    }

    public static class IssueState {

      private String title;
      private double code;

      public IssueState() {
      }

      public IssueState(String title, double code) {
        this.title = title;
        this.code = code;
      }

      public double getCode() {
        return this.code;
      }

      public String getTitle() {
        return this.title;
      }

      public void setCode(double code) {
        this.code = code;
      }

      public void setTitle(String title) {
        this.title = title;
      }
    }

    public static class RentState {

      private String title;
      private double code;

      public RentState() {
      }

      public RentState(String title, double code) {
        this.title = title;
        this.code = code;
      }

      public double getCode() {
        return this.code;
      }

      public String getTitle() {
        return this.title;
      }

      public void setCode(double code) {
        this.code = code;
      }

      public void setTitle(String title) {
        this.title = title;
      }
    }
  }
}
