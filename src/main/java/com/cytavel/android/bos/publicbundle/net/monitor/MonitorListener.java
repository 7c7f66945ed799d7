/*
 * Receives the filled NetMonitorBean that MonitorCallback reports after a request ends.
 */
package com.cytavel.android.bos.publicbundle.net.monitor;

public interface MonitorListener {
  void onMonitored(NetMonitorBean bean);
}
