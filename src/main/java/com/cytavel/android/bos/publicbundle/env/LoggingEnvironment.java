/*
 * Supplies server endpoints for the environment named by tag. It provides a logging base URL and a
 * default ServerInfo holding an HTTP server URL, a TCP gateway host and a port. It also builds API
 * and auth URLs from the default server URL of the serverInfo held by the base class. The switches
 * recognise "pro", "uat", "vuat", "fat", "dev" and "devTest".
 */
package com.cytavel.android.bos.publicbundle.env;

import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.cytavel.android.component.envrionment.prefix.UrlPrefixEnvironment;
import com.cytavel.android.component.envrionment.storage.model.ServerInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoggingEnvironment extends ServerEnvironment {

    public LoggingEnvironment(String modulePackageName, String tag, UrlPrefixEnvironment urlPrefixEnvironment) {
        super(modulePackageName, tag, urlPrefixEnvironment);
    }

    @Override
    public String getBaseUrl() {
        AppMethodBeat.i(669);
        String logUrl = "https://ubt.mobility.example/yukon_logging";
        // "pro" and any unmatched tag keep the production logging URL set above, and "uat" and
        // "vuat" share one host.
        switch (this.tag) {
            case "pro":
                break;
            case "uat":
            case "vuat":
                logUrl = "https://uat-ubt.mobility.example/yukon_logging";
                break;
            case "fat":
                logUrl = "https://fat-ubt.mobility.example/yukon_logging";
                break;
            case "dev":
            case "devTest":
                logUrl = "https://dev-ubt.mobility.example/yukon_logging";
                break;
        }
        AppMethodBeat.o(669);
        return logUrl;
    }

    @Override
    protected ServerInfo createDefaultServerInfo() {
        AppMethodBeat.i(670);
        ServerInfo serverInfo = new ServerInfo(this.modulePackageName, this.tag);
        // An unmatched tag returns a ServerInfo with only the module name and tag set, leaving its
        // server URL, TCP host and port unset. Every listed tag uses TCP port 9081.
        switch (this.tag) {
            case "dev":
            case "devTest":
                // Only the dev URL carries a scheme; the other tags store bare hosts, which the
                // API and auth getters complete.
                serverInfo.setDefaultServerUrl("https://newdev-bosgw.mobility.example");
                serverInfo.setTcpServer("dev.bos.tcpgw.rides.example");
                serverInfo.setTcpPort(9081);
                break;
            case "vuat":
                serverInfo.setDefaultServerUrl("vuat-bos.mobility.example");
                serverInfo.setTcpServer("vuat.bos.tcpgw.rides.example");
                serverInfo.setTcpPort(9081);
                break;
            case "uat":
                serverInfo.setDefaultServerUrl("uat-bos.mobility.example");
                serverInfo.setTcpServer("uat.bos.tcpgw.rides.example");
                serverInfo.setTcpPort(9081);
                break;
            case "fat":
                serverInfo.setDefaultServerUrl("fat-bos.mobility.example");
                serverInfo.setTcpServer("fat.bos.tcpgw.rides.example");
                serverInfo.setTcpPort(9081);
                break;
            case "pro":
                serverInfo.setDefaultServerUrl("bos.mobility.example");
                serverInfo.setTcpServer("bos.tcpgw.rides.example");
                serverInfo.setTcpPort(9081);
                break;
        }
        AppMethodBeat.o(670);
        return serverInfo;
    }

    @Override
    protected String getDefaultApiUrl() {
        AppMethodBeat.i(667);
        String format = this.serverInfo.getDefaultServerUrl() + "/maintApi";
        if (!format.startsWith("http://") && !format.startsWith("https://")) {
            format = "https://" + format;
        }
        AppMethodBeat.o(667);
        return format;
    }

    @Override
    protected String getDefaultAuthUrl() {
        AppMethodBeat.i(668);
        String format = this.serverInfo.getDefaultServerUrl() + "/maintAuth";
        if (!format.startsWith("http://") && !format.startsWith("https://")) {
            format = "https://" + format;
        }
        AppMethodBeat.o(668);
        return format;
    }
}
