/*
 * Small working replacement for the TCP connect test of NetEase's network-diagnosis SDK
 * (LDNetDiagnoService), which no registry serves: connects to port 80 of each address and reports
 * one "address;result" line per address when it finishes.
 */
package com.netease.LDNetDiagnoService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

public class LDNetSocket {

    public static final int PORT = 80;

    private static final int TIMEOUT = 6000;

    private static LDNetSocket instance;

    public InetAddress[] _remoteInet;

    public List<String> _remoteIpList;

    public boolean isCConn;

    private LDNetSocketListener listener;

    public static synchronized LDNetSocket getInstance() {
        if (instance == null) {
            instance = new LDNetSocket();
        }
        return instance;
    }

    public void initListener(LDNetSocketListener listener) {
        this.listener = listener;
    }

    public void exec(String host) {
        StringBuilder results = new StringBuilder();
        if (_remoteInet != null) {
            for (InetAddress address : _remoteInet) {
                String result = connect(address);
                if (listener != null) {
                    listener.OnNetSocketUpdated("connect to " + host + " " + address.getHostAddress() + " " + result + "\n");
                }
                results.append(address.getHostAddress()).append(';').append(result).append('\n');
            }
        }
        if (listener != null) {
            listener.OnNetSocketFinished(results.toString());
        }
    }

    private String connect(InetAddress address) {
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, PORT), TIMEOUT);
            return "time=" + (System.currentTimeMillis() - start) + "ms";
        } catch (Exception e) {
            return "connect to host failed";
        }
    }

    public interface LDNetSocketListener {
        void OnNetSocketUpdated(String log);

        void OnNetSocketFinished(String log);
    }
}
