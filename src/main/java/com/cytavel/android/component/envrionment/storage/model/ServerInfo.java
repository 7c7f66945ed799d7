package com.cytavel.android.component.envrionment.storage.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Server addresses of one module under one environment tag, as ServerEnvironment reads and
 * DbServerInfoStore stores them.
 */
@Getter
@Setter
public class ServerInfo {

    private final String modulePackageName;

    private final String tag;

    private String defaultServerUrl;

    private String apiServerUrl;

    private String authServerUrl;

    private String tcpServer;

    private int tcpPort;

    public ServerInfo(String modulePackageName, String tag) {
        this.modulePackageName = modulePackageName;
        this.tag = tag;
    }
}
