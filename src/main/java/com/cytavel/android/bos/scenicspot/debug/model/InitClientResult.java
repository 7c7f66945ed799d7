/*
 * Holds the data returned by the client init call: a client id, API, auth and TCP server strings,
 * a TCP port and an integer enc value, with unknown JSON keys ignored while parsing. Equality and
 * hashing cover all six fields and use no superclass state, since the class extends Object
 * directly. Methods with logic are wrapped in AppMethodBeat.i and AppMethodBeat.o with one id, and
 * call o before every return.
 */
package com.cytavel.android.bos.scenicspot.debug.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InitClientResult {
    /**
     * String fields stay null when absent from the JSON; equals and hashCode treat null as a valid
     * value.
     */
    private String apiServer;
    private String authServer;
    private String clientId;
    /**
     * These ints default to 0 when the JSON omits them, so a missing port or enc cannot be told
     * apart from an explicit 0.
     */
    private int enc;
    private int tcpPort;
    private String tcpServer;

    public String getClientId() {
        return this.clientId;
    }

    public String getApiServer() {
        return this.apiServer;
    }

    public String getAuthServer() {
        return this.authServer;
    }

    public String getTcpServer() {
        return this.tcpServer;
    }

    public int getTcpPort() {
        return this.tcpPort;
    }

    public int getEnc() {
        return this.enc;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setApiServer(String apiServer) {
        this.apiServer = apiServer;
    }

    public void setAuthServer(String authServer) {
        this.authServer = authServer;
    }

    public void setTcpServer(String tcpServer) {
        this.tcpServer = tcpServer;
    }

    public void setTcpPort(int tcpPort) {
        this.tcpPort = tcpPort;
    }

    public void setEnc(int enc) {
        this.enc = enc;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(3699);
        if (obj == this) {
            AppMethodBeat.o(3699);
            return true;
        } else if (!(obj instanceof InitClientResult)) {
            AppMethodBeat.o(3699);
            return false;
        } else {
            InitClientResult initClientResult = (InitClientResult) obj;
            // The other object's canEqual is asked so that a subclass which narrows canEqual stays
            // unequal in both directions.
            if (!initClientResult.canEqual(this)) {
                AppMethodBeat.o(3699);
                return false;
            }
            String clientId = getClientId();
            String otherClientId = initClientResult.getClientId();
            // Two nulls match, and a null against a non-null does not. The same test repeats for
            // apiServer, authServer and tcpServer before the int fields are compared directly.
            if (clientId != null ? !clientId.equals(otherClientId) : otherClientId != null) {
                AppMethodBeat.o(3699);
                return false;
            }
            String apiServer = getApiServer();
            String otherApiServer = initClientResult.getApiServer();
            if (apiServer != null ? !apiServer.equals(otherApiServer) : otherApiServer != null) {
                AppMethodBeat.o(3699);
                return false;
            }
            String authServer = getAuthServer();
            String otherAuthServer = initClientResult.getAuthServer();
            if (authServer != null ? !authServer.equals(otherAuthServer) : otherAuthServer != null) {
                AppMethodBeat.o(3699);
                return false;
            }
            String tcpServer = getTcpServer();
            String otherTcpServer = initClientResult.getTcpServer();
            if (tcpServer != null ? !tcpServer.equals(otherTcpServer) : otherTcpServer != null) {
                AppMethodBeat.o(3699);
                return false;
            } else if (getTcpPort() != initClientResult.getTcpPort()) {
                AppMethodBeat.o(3699);
                return false;
            } else if (getEnc() != initClientResult.getEnc()) {
                AppMethodBeat.o(3699);
                return false;
            } else {
                AppMethodBeat.o(3699);
                return true;
            }
        }
    }

    /**
     * Public so subclasses can override it together with equals.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof InitClientResult;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3700);
        String clientId = getClientId();
        int tcpServerHash = 0;
        // The chain starts at 59, and each term is added and then multiplied by 59. With clientId
        // null, the first step yields 59 * 59 = 3481; int overflow wraps silently in later steps.
        int result = ((clientId == null ? 0 : clientId.hashCode()) + 59) * 59;
        String apiServer = getApiServer();
        result = (result + (apiServer == null ? 0 : apiServer.hashCode())) * 59;
        String authServer = getAuthServer();
        result = (result + (authServer == null ? 0 : authServer.hashCode())) * 59;
        String tcpServer = getTcpServer();
        if (tcpServer != null) {
            tcpServerHash = tcpServer.hashCode();
        }
        // tcpPort and enc join the chain as raw ints, with enc last and no trailing multiply; the
        // field order matches equals.
        result = ((((result + tcpServerHash) * 59) + getTcpPort()) * 59) + getEnc();
        AppMethodBeat.o(3700);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3701);
        // Prints all six fields, with null shown as the text null.
        String str = "InitClientResult(clientId=" + getClientId() + ", apiServer=" + getApiServer() + ", authServer=" + getAuthServer() + ", tcpServer=" + getTcpServer() + ", tcpPort=" + getTcpPort() + ", enc=" + getEnc() + ")";
        AppMethodBeat.o(3701);
        return str;
    }
}
