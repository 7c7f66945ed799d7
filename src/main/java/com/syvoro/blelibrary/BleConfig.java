/*
 * Process-wide holder for BLE timeout values, reached through getInstance. The class exposes only
 * getters, so each value keeps its field default; for example, the scan timeout is always 10000.
 */
package com.syvoro.blelibrary;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BleConfig {
  private long scanTimeout = 10000l;
  private long readTimeout = 3500l;
  private long connectTimeout = 3500l;
  private long writeTimeout = 3500l;

  private BleConfig() {
  }

  public static BleConfig getInstance() {
    AppMethodBeat.i(77205);
    BleConfig config = InstanceHolder.instance;
    AppMethodBeat.o(77205);
    return config;
  }

  public long getScanTimeout() {
    return this.scanTimeout;
  }

  public long getWriteTimeout() {
    return this.writeTimeout;
  }

  public long getReadTimeout() {
    return this.readTimeout;
  }

  private static class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access, so the single instance is built once,
     * on the first getInstance call.
     */
    private static final BleConfig instance;

    static
    {
      AppMethodBeat.i(77204);
      instance = new BleConfig();
      AppMethodBeat.o(77204);
    }
  }
}
