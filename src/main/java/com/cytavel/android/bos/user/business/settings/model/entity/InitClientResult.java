/*
 * Holds client setup values: an ID, the API, auth and TCP server strings, a TCP port and an
 * integer enc.
 */
package com.cytavel.android.bos.user.business.settings.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * Unknown JSON properties are skipped instead of making deserialization fail.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class InitClientResult {

    private String clientId;
    private String apiServer;
    private String authServer;
    private String tcpServer;
    private int tcpPort;
    private int enc;

    public boolean canEqual(Object o) {
        return o instanceof InitClientResult;
    }
}
