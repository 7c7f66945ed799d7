/*
 * Groups maintenance-related event classes; three carry a bike number given at construction and
 * changeable by setter, while the suspended-vehicles check event carries nothing.
 */
package com.cytavel.android.bos.moped.model.events;

public class MaintainEvents {

  public static class OnMaintainAddSuccessEvent {
    private String bikeNo;

    public OnMaintainAddSuccessEvent(String bikeNo) {
      this.bikeNo = bikeNo;
    }

    public String getBikeNo() {
      return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
      this.bikeNo = bikeNo;
    }
  }

  /**
   * Shares its shape with the other bike-number events, so receivers tell them apart by class, not
   * by content.
   */
  public static class OnChangeQrCodeOrSitePutSuccessEvent {
    private String bikeNo;

    public OnChangeQrCodeOrSitePutSuccessEvent(String bikeNo) {
      this.bikeNo = bikeNo;
    }

    public String getBikeNo() {
      return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
      this.bikeNo = bikeNo;
    }
  }

  public static class RefreshMaintainHistoryEvent {
    private String bikeNo;

    public RefreshMaintainHistoryEvent(String bikeNo) {
      this.bikeNo = bikeNo;
    }

    public String getBikeNo() {
      return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
      this.bikeNo = bikeNo;
    }
  }

  /**
   * Has no fields, so only its type distinguishes it from other events.
   */
  public static class SuspendedVehiclesCheckEvent {
  }
}
