/*
 * Holds server addresses and a TCP endpoint, bound from JSON with unknown properties ignored;
 * Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.cytavel.android.bos.evehicle.legacy.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ServerInfo {
    private String tag;
    private String defaultServerUrl;
    private String apiServerUrl;
    private String authServerUrl;
    private String tcpServer;
    private int tcpPort;

    public ServerInfo() {
    }

    public ServerInfo(String tag) {
        this.tag = tag;
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so a subclass can override
     * this to refuse equality with the base type.
     */
    public boolean canEqual(Object o) {
        return o instanceof ServerInfo;
    }
}
