/*
 * Holds the bike number and locked flag of a lock open/close event; both are set through setters,
 * since only the default constructor exists.
 */
package com.cytavel.android.bos.moped.model.events;

public class BikeLockOperatingEvents {

  public static class OpenCloseLockEvent {
    private String bikeNo;
    private boolean locked;

    public String getBikeNo() {
      return bikeNo;
    }

    public boolean isLocked() {
      return locked;
    }

    public void setBikeNo(String bikeNo) {
      this.bikeNo = bikeNo;
    }

    public void setLocked(boolean locked) {
      this.locked = locked;
    }
  }

}
