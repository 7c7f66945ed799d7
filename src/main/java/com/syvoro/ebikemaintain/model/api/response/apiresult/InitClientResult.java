/*
 * Carries a client id, three server strings, a TCP port and an enc int as a mutable bean that
 * Jackson fills while ignoring unknown properties. equals, hashCode and toString all walk the six
 * values through their getters in one fixed order: clientId, apiServer, authServer, tcpServer,
 * tcpPort, enc. Strings are compared null-safely with String.equals, and the two ints with ==.
 * Each of the three overrides opens an AppMethodBeat trace with its own id on entry and closes it
 * before every return.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class InitClientResult {
    private String clientId;
    private String apiServer;
    private String authServer;
    private String tcpServer;
    /**
     * Both ints stay 0 when the JSON omits them, and 0 is compared and hashed like any other
     * value.
     */
    private int tcpPort;
    private int enc;


    /**
     * equals calls this on the other object, so a subclass overriding it can decline equality and
     * keep the relation symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof InitClientResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134770);
        if(o == this) {
            AppMethodBeat.o(134770);
            return true;
        } else if(!(o instanceof InitClientResult)) {
            AppMethodBeat.o(134770);
            return false;
        } else {
            InitClientResult other = (InitClientResult)o;
            if(!other.canEqual(this)) {
                AppMethodBeat.o(134770);
                return false;
            } else {
                // Each labelled block exits on a match (both null, or equals() true) and otherwise
                // falls through to return false. A null string never equals a non-null one,
                // including "".
                label80: {
                    Object this$clientId = this.getClientId();
                    Object other$clientId = other.getClientId();
                    if(this$clientId == null) {
                        if(other$clientId == null) {
                            break label80;
                        }
                    } else if(this$clientId.equals(other$clientId)) {
                        break label80;
                    }

                    AppMethodBeat.o(134770);
                    return false;
                }

                label73: {
                    Object this$apiServer = this.getApiServer();
                    Object other$apiServer = other.getApiServer();
                    if(this$apiServer == null) {
                        if(other$apiServer == null) {
                            break label73;
                        }
                    } else if(this$apiServer.equals(other$apiServer)) {
                        break label73;
                    }

                    AppMethodBeat.o(134770);
                    return false;
                }

                label66: {
                    Object this$authServer = this.getAuthServer();
                    Object other$authServer = other.getAuthServer();
                    if(this$authServer == null) {
                        if(other$authServer == null) {
                            break label66;
                        }
                    } else if(this$authServer.equals(other$authServer)) {
                        break label66;
                    }

                    AppMethodBeat.o(134770);
                    return false;
                }

                Object this$tcpServer = this.getTcpServer();
                Object other$tcpServer = other.getTcpServer();
                if(this$tcpServer == null) {
                    if(other$tcpServer != null) {
                        AppMethodBeat.o(134770);
                        return false;
                    }
                } else if(!this$tcpServer.equals(other$tcpServer)) {
                    AppMethodBeat.o(134770);
                    return false;
                }

                // The ints are checked only after all four strings match, and the first differing
                // int returns false.
                if(this.getTcpPort() != other.getTcpPort()) {
                    AppMethodBeat.o(134770);
                    return false;
                } else if(this.getEnc() != other.getEnc()) {
                    AppMethodBeat.o(134770);
                    return false;
                } else {
                    AppMethodBeat.o(134770);
                    return true;
                }
            }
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

    @Override
    public int hashCode() {
        AppMethodBeat.i(134771);
        // Uses the same order as equals: result*59 plus each string's hash (0 for null), then
        // tcpPort and enc added as raw ints. With everything null or 0 the value is 59^6, which
        // wraps past the int range to -769,139,319. Equal objects still get equal hashes because
        // every step is deterministic.
        byte result = 1;
        Object $clientId = this.getClientId();
        int result1 = result * 59 + ($clientId == null?0:$clientId.hashCode());
        Object $apiServer = this.getApiServer();
        result1 = result1 * 59 + ($apiServer == null?0:$apiServer.hashCode());
        Object $authServer = this.getAuthServer();
        result1 = result1 * 59 + ($authServer == null?0:$authServer.hashCode());
        Object $tcpServer = this.getTcpServer();
        result1 = result1 * 59 + ($tcpServer == null?0:$tcpServer.hashCode());
        // The int is added as is, so a port of 8080 adds 8080 at this step.
        result1 = result1 * 59 + this.getTcpPort();
        result1 = result1 * 59 + this.getEnc();
        AppMethodBeat.o(134771);
        return result1;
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

    /**
     * Any int is stored, including 0 or a negative value.
     */
    public void setTcpPort(int tcpPort) {
        this.tcpPort = tcpPort;
    }

    public void setTcpServer(String tcpServer) {
        this.tcpServer = tcpServer;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134772);
        // Strings print as "null" when unset and ints print in decimal.
        String s = "InitClientResult(clientId=" + this.getClientId() + ", apiServer=" + this.getApiServer() + ", authServer=" + this.getAuthServer() + ", tcpServer=" + this.getTcpServer() + ", tcpPort=" + this.getTcpPort() + ", enc=" + this.getEnc() + ")";
        AppMethodBeat.o(134772);
        return s;
    }
}
