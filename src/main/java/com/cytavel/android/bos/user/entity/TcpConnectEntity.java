/*
 * Keeps the target host and the result text of one TCP connect probe as a serializable value for
 * Jackson, skipping unknown JSON fields. parse converts a probe result into it, and the setters
 * chain.
 */
package com.cytavel.android.bos.user.entity;

import com.cytavel.nettoolkit.model.ProbeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TcpConnectEntity implements Serializable {
    private String ip;
    private String info;

    /**
     * For a null input both fields stay null. Otherwise the ip field is filled from the probe's
     * getHost and info from its result text.
     */
    public static TcpConnectEntity parse(ProbeResult probeResult) {
        AppMethodBeat.i(101923);
        TcpConnectEntity tcpConnectEntity = new TcpConnectEntity();
        if (null == probeResult) {
            AppMethodBeat.o(101923);
            return tcpConnectEntity;
        }
        tcpConnectEntity.ip = probeResult.getHost();
        tcpConnectEntity.info = probeResult.getInfo();
        AppMethodBeat.o(101923);
        return tcpConnectEntity;
    }

    public String getInfo() {
        return info;
    }

    public String getIp() {
        return ip;
    }

    public TcpConnectEntity setInfo(String info) {
        this.info = info;
        return this;
    }

    public TcpConnectEntity setIp(String ip) {
        this.ip = ip;
        return this;
    }
}
