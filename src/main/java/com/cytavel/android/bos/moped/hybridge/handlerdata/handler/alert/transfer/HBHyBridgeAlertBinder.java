/*
 * Plain data holder for an alert request: title, message, confirm and cancel labels, and a
 * response type, each read and written through its own getter and setter. The class is not parsed
 * or used by any code shown here.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.alert.transfer;

public class HBHyBridgeAlertBinder {
  /**
   * Fixed strings "cancel", "confirm" and "dismiss"; no code shown compares them with
   * responesType.
   */
  public static final String CANCEL = "cancel";
  public static final String CONFIRM = "confirm";
  public static final String DISMISS = "dismiss";
  private String cancel;
  private String confirm;
  private String msg;
  private String responesType;
  private String title;

  public String getCancel() {
    return this.cancel;
  }

  public String getConfirm() {
    return this.confirm;
  }

  public String getMsg() {
    return this.msg;
  }

  public String getResponesType() {
    return this.responesType;
  }

  public String getTitle() {
    return this.title;
  }

  public void setCancel(String cancel) {
    this.cancel = cancel;
  }

  public void setConfirm(String confirm) {
    this.confirm = confirm;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setResponesType(String responesType) {
    this.responesType = responesType;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
