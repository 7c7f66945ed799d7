/*
 * Carries a host and an info string taken from a network probe result, in a Serializable form that
 * can be read from JSON. parse is the bridge from ProbeResult, and the setters return this so
 * calls can be chained. No equals or hashCode is defined, so two instances are equal only when
 * they are the same object.
 */
package com.syvoro.ebikemaintain.model.entity;

import com.cytavel.nettoolkit.model.ProbeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TcpConnectEntity implements Serializable {

    private String ip;
    private String info;

    /**
     * This never returns null: a null probe result yields an entity whose ip and info are both
     * null.
     */
    public static TcpConnectEntity parse(ProbeResult probeResult){
        AppMethodBeat.i(134735);
        TcpConnectEntity entity = new TcpConnectEntity();
        if (probeResult==null){
            AppMethodBeat.o(134735);
            return entity;
        }
        // The ip field is filled from the probe's host value as given, with no conversion.
        entity.setIp(probeResult.getHost());
        entity.setInfo(probeResult.getInfo());
        AppMethodBeat.o(134735);
        return entity;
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
