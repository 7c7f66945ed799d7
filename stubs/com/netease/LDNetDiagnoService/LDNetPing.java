/*
 * Small working replacement for the ping test of NetEase's network-diagnosis SDK
 * (LDNetDiagnoService), which no registry serves: probes the host with InetAddress.isReachable,
 * one line per probe.
 */
package com.netease.LDNetDiagnoService;

import java.net.InetAddress;

public class LDNetPing {

    private static final int TIMEOUT = 3000;

    private final LDNetPingListener listener;

    private final int count;

    public LDNetPing(LDNetPingListener listener, int count) {
        this.listener = listener;
        this.count = count;
    }

    public void exec(String host, boolean isNeedL) {
        StringBuilder result = new StringBuilder();
        try {
            InetAddress address = InetAddress.getByName(host);
            for (int seq = 1; seq <= count; seq++) {
                long start = System.currentTimeMillis();
                boolean reached = address.isReachable(TIMEOUT);
                result.append("ping ").append(address.getHostAddress()).append(" seq=").append(seq)
                        .append(reached ? " time=" + (System.currentTimeMillis() - start) + "ms" : " timeout")
                        .append("\n");
            }
        } catch (Exception e) {
            result.append("unknown host ").append(host).append("\n");
        }
        listener.OnNetPingFinished(result.toString());
    }

    public interface LDNetPingListener {
        void OnNetPingFinished(String log);
    }
}
