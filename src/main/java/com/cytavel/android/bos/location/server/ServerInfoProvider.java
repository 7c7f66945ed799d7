/*
 * Builds the default server settings for a build environment chosen by the tag string.
 * createDefaultServerInfo makes a ServerInfo for the module and tag, then fills in an HTTP base
 * address, a TCP host and a TCP port for each known tag.
 */
package com.cytavel.android.bos.location.server;

import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.component.envrionment.prefix.UrlPrefixEnvironment;
import com.cytavel.android.component.envrionment.storage.model.ServerInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ServerInfoProvider extends LoggingEnvironment {

    public ServerInfoProvider(String modulePackageName, String tag, UrlPrefixEnvironment prefixEnvironment) {
        super(modulePackageName, tag, prefixEnvironment);
    }

    @Override
    protected ServerInfo createDefaultServerInfo() {
        AppMethodBeat.i(82088);
        // modulePackageName and tag are inherited fields, set through the constructor.
        ServerInfo serverInfo = new ServerInfo(modulePackageName, tag);
        // Matching is exact and case-sensitive. dev and devTest share one setup, and a tag
        // matching no case returns the ServerInfo with none of these setters called.
        switch (tag) {
            case "dev":
            case "devTest":
                serverInfo.setDefaultServerUrl("https://newdev-bosgw.mobility.example");
                serverInfo.setTcpServer("dev.bos.tcpgw.transit.example");
                // Every listed environment uses TCP port 9081; only the host differs.
                serverInfo.setTcpPort(9081);
                break;
            case "fat":
                serverInfo.setDefaultServerUrl("fat-bos.mobility.example");

                serverInfo.setTcpServer("fat.bos.tcpgw.transit.example");
                serverInfo.setTcpPort(9081);
                break;

            case "uat":
                serverInfo.setDefaultServerUrl("uat-bos.mobility.example");

                serverInfo.setTcpServer("uat.bos.tcpgw.transit.example");
                serverInfo.setTcpPort(9081);
                break;

            case "vuat":
                serverInfo.setDefaultServerUrl("vuat-bos.mobility.example");
                serverInfo.setTcpServer("vuat.bos.tcpgw.transit.example");
                serverInfo.setTcpPort(9081);

                break;

            case "pro":
                serverInfo.setDefaultServerUrl("bos.mobility.example");
                serverInfo.setTcpServer("bos.tcpgw.transit.example");
                serverInfo.setTcpPort(9081);
                break;
        }
        AppMethodBeat.o(82088);
        return serverInfo;
    }

}
