package com.cytavel.android.component.envrionment.storage.db.flow.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of the server_info table (columns in ServerInfoColumns, key modulePackageName plus tag).
 */
@Getter
@Setter
public class ServerInfoEntity extends BaseModel {

    private String modulePackageName;

    private String tag;

    private String defaultServerUrl;

    private String apiServerUrl;

    private String authServerUrl;

    private String tcpServer;

    private int tcpPort;
}
