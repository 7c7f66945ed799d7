/*
 * Holds the settings an init-client response returns: a client id, API and auth server strings, a
 * TCP server with its port, and an int named enc. Jackson fills the fields through the setters and
 * skips unknown keys. equals and hashCode both cover all six fields in the same order (clientId,
 * apiServer, authServer, tcpServer, tcpPort, enc), which keeps them consistent with each other.
 * Each method pairs AppMethodBeat.i with AppMethodBeat.o under one id on every path.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InitClientResult {
    private String apiServer;
    private String authServer;
    private String clientId;
    private int enc;
    private int tcpPort;
    private String tcpServer;

    public boolean canEqual(Object obj) {
        return obj instanceof InitClientResult;
    }

    /**
     * Comparison stops at the first differing field. The four strings are checked null-safely
     * first, and the two ints after them.
     */
    public boolean equals(Object obj) {
        AppMethodBeat.i(52144);
        if (obj == this) {
            AppMethodBeat.o(52144);
            return true;
        } else if (obj instanceof InitClientResult) {
            InitClientResult initClientResult = (InitClientResult) obj;
            // The other object's canEqual must accept this one before any field is read. A
            // subclass that overrides it can therefore make the comparison fail in both
            // directions.
            if (initClientResult.canEqual(this)) {
                String clientId = getClientId();
                String clientId2 = initClientResult.getClientId();
                if (clientId == null) {
                    if (clientId2 != null) {
                        AppMethodBeat.o(52144);
                        return false;
                    }
                } else if (!clientId.equals(clientId2)) {
                    AppMethodBeat.o(52144);
                    return false;
                }
                String apiServer = getApiServer();
                String apiServer2 = initClientResult.getApiServer();
                if (apiServer == null) {
                    if (apiServer2 != null) {
                        AppMethodBeat.o(52144);
                        return false;
                    }
                } else if (!apiServer.equals(apiServer2)) {
                    AppMethodBeat.o(52144);
                    return false;
                }
                String authServer = getAuthServer();
                String authServer2 = initClientResult.getAuthServer();
                if (authServer == null) {
                    if (authServer2 != null) {
                        AppMethodBeat.o(52144);
                        return false;
                    }
                } else if (!authServer.equals(authServer2)) {
                    AppMethodBeat.o(52144);
                    return false;
                }
                String tcpServer = getTcpServer();
                String tcpServer2 = initClientResult.getTcpServer();
                if (tcpServer == null) {
                    if (tcpServer2 != null) {
                        AppMethodBeat.o(52144);
                        return false;
                    }
                } else if (!tcpServer.equals(tcpServer2)) {
                    AppMethodBeat.o(52144);
                    return false;
                }
                // Port and enc are primitives and are compared with !=, so they have no null case.
                // A missing JSON value leaves both at 0, and two such results still match.
                if (getTcpPort() != initClientResult.getTcpPort()) {
                    AppMethodBeat.o(52144);
                    return false;
                } else if (getEnc() != initClientResult.getEnc()) {
                    AppMethodBeat.o(52144);
                    return false;
                } else {
                    AppMethodBeat.o(52144);
                    return true;
                }
            }
            AppMethodBeat.o(52144);
            return false;
        } else {
            AppMethodBeat.o(52144);
            return false;
        }
    }

    public String getApiServer() {
        return this.apiServer;
    }

    public String getAuthServer() {
        return this.authServer;
    }

    public String getClientId() {
        return this.clientId;
    }

    public int getEnc() {
        return this.enc;
    }

    public int getTcpPort() {
        return this.tcpPort;
    }

    public String getTcpServer() {
        return this.tcpServer;
    }

    public int hashCode() {
        // i holds tcpServer's hash and stays 0 when tcpServer is null, the same rule the earlier
        // ternaries apply to the other strings.
        int i = 0;
        AppMethodBeat.i(52145);
        String clientId = getClientId();
        // The seed is 59, and each step computes previous * 59 + fieldHash. For example, with only
        // clientId set to "A" (hash 65), the value after clientId is 65 + 59 = 124.
        int i2 = 1 * 59;
        int clientIdHash = clientId == null ? 0 : clientId.hashCode();
        clientIdHash += i2;
        String apiServer = getApiServer();
        i2 = (apiServer == null ? 0 : apiServer.hashCode()) + (clientIdHash * 59);
        String authServer = getAuthServer();
        i2 = (authServer == null ? 0 : authServer.hashCode()) + (i2 * 59);
        String tcpServer = getTcpServer();
        if (tcpServer != null) {
            i = tcpServer.hashCode();
        }
        // The last three folds happen in one expression: i2 * 59 + tcpServer hash, then * 59 +
        // tcpPort, then * 59 + enc. int arithmetic wraps on overflow here, but equal objects still
        // produce equal hashes.
        i2 = (((((i2 * 59) + i) * 59) + getTcpPort()) * 59) + getEnc();
        AppMethodBeat.o(52145);
        return i2;
    }

    public void setApiServer(String apiServer) {
        this.apiServer = apiServer;
    }

    public void setAuthServer(String authServer) {
        this.authServer = authServer;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setEnc(int enc) {
        this.enc = enc;
    }

    public void setTcpPort(int tcpPort) {
        this.tcpPort = tcpPort;
    }

    public void setTcpServer(String tcpServer) {
        this.tcpServer = tcpServer;
    }

    public String toString() {
        AppMethodBeat.i(52146);
        // All six fields are printed in the same order equals uses, and the ints appear as plain
        // decimal numbers.
        String str = "InitClientResult(clientId=" + getClientId() + ", apiServer=" + getApiServer() + ", authServer=" + getAuthServer() + ", tcpServer=" + getTcpServer() + ", tcpPort=" + getTcpPort() + ", enc=" + getEnc() + ")";
        AppMethodBeat.o(52146);
        return str;
    }
}
