/*
 * Builds the default server settings for one environment tag. Each tag gets an HTTP base URL, a
 * TCP host and a TCP port.
 */
package com.cytavel.android.bos.user.business.environment;

import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.component.envrionment.prefix.UrlPrefixEnvironment;
import com.cytavel.android.component.envrionment.storage.model.ServerInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BosServerInfoProvider extends LoggingEnvironment {

    public BosServerInfoProvider(String modulePackageName, String tag, UrlPrefixEnvironment prefix) {
        super(modulePackageName, tag, prefix);
    }

    /**
     * A new ServerInfo is built on each call from the module package name and tag. The switch then
     * fills the endpoints for the matching tag. A tag with no case returns the object with no URL,
     * host or port set. Because this is a switch on a String, a null tag throws
     * NullPointerException.
     */
    @Override
    protected ServerInfo createDefaultServerInfo() {
        AppMethodBeat.i(101332);
        ServerInfo serverInfo = new ServerInfo(modulePackageName, tag);
        switch (this.tag) {
            // "devTest" has no block of its own and falls through to "dev", so both tags get the
            // same endpoints.
            case "devTest":
            case "dev":
                serverInfo.setDefaultServerUrl("https://newdev-bosgw.api.example");
                serverInfo.setTcpServer("dev.bos.tcpgw.socket.example");
                // Every listed tag uses TCP port 9081; only the URL and host differ between
                // environments.
                serverInfo.setTcpPort(9081);
                break;
            case "fat":
                serverInfo.setDefaultServerUrl("fat-bos.api.example");
                serverInfo.setTcpServer("fat.bos.tcpgw.socket.example");
                serverInfo.setTcpPort(9081);
                break;
            case "uat":
                serverInfo.setDefaultServerUrl("uat-bos.api.example");
                serverInfo.setTcpServer("uat.bos.tcpgw.socket.example");
                serverInfo.setTcpPort(9081);
                break;
            case "vuat":
                serverInfo.setDefaultServerUrl("vuat-bos.api.example");
                serverInfo.setTcpServer("vuat.bos.tcpgw.socket.example");
                serverInfo.setTcpPort(9081);
                break;
            case "pro":
                serverInfo.setDefaultServerUrl("bos.api.example");
                serverInfo.setTcpServer("bos.tcpgw.socket.example");
                serverInfo.setTcpPort(9081);
                break;
        }
        AppMethodBeat.o(101332);
        return serverInfo;
    }
}
