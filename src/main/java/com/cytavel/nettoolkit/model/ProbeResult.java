/*
 * Pairs a probed host with the text reported for it. Both strings start as null and are set after
 * construction through the setters.
 */
package com.cytavel.nettoolkit.model;

public class ProbeResult {
    private String host;

    private String info;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "" + host + ", "
                + "info: " + info + " }";
    }
}
