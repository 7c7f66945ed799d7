/*
 * Mutable record that MonitorCallback fills with a request's action, elapsed milliseconds and HTTP
 * status. The fields are boxed, so any value never set prints as null.
 */
package com.cytavel.android.bos.publicbundle.net.monitor;

public class NetMonitorBean {
  public Integer httpResponseCode;
  public Integer responseCode;
  public Long responseTime;
  public String action;

  @Override
  public String
  toString() {
    return "NetMonitorBean{" +
            "httpResponseCode=" + httpResponseCode +
            ", responseCode=" + responseCode +
            ", responseTime=" + responseTime +
            ", action='" + action + '\'' +
            '}';
  }
}
