/*
 * Plain stand-in for the traceroute of NetEase's network-diagnosis SDK (LDNetDiagnoService), which
 * no registry serves: hop-by-hop TTL probes need raw sockets, so it reports the destination as the
 * one hop it can probe.
 */
package com.netease.LDNetDiagnoService;

import java.net.InetAddress;

public class LDNetTraceRoute {

    private static LDNetTraceRoute instance;

    public boolean isCTrace;

    private LDNetTraceRouteListener listener;

    public static synchronized LDNetTraceRoute getInstance() {
        if (instance == null) {
            instance = new LDNetTraceRoute();
        }
        return instance;
    }

    public void initListenter(LDNetTraceRouteListener listener) {
        this.listener = listener;
    }

    public void startTraceRoute(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            long start = System.currentTimeMillis();
            boolean reached = address.isReachable(3000);
            listener.OnNetTraceUpdated("1: " + address.getHostAddress() + " "
                    + (reached ? (System.currentTimeMillis() - start) + "ms" : "***") + "\n");
        } catch (Exception e) {
            listener.OnNetTraceUpdated("unknown host " + host + "\n");
        }
        listener.OnNetTraceFinished();
    }

    public interface LDNetTraceRouteListener {
        void OnNetTraceUpdated(String log);

        void OnNetTraceFinished();
    }
}
