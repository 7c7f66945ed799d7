/*
 * Request object for the "user.mobileconfig.updateHotfix" action. It carries the same identifying
 * strings as the check request plus a fixed type field. Jackson writes each field under its
 * @JsonProperty name, and the system code goes to BaseRequest through setSystemCode.
 */
package com.cytavel.hotfix.server.req;

import android.support.annotation.Keep;

import com.cytavel.networking.http.core.ActionValue;
import com.cytavel.networking.http.core.BaseRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonProperty;

@ActionValue("user.mobileconfig.updateHotfix")
@Keep
public class UpdateHotFixReq extends BaseRequest {

    /**
     * No constructor parameter sets type, so every instance reports "success".
     */
    @JsonProperty("type")
    public final String type = "success";
    @JsonProperty("releaseId")
    public final String releaseId;
    @JsonProperty("channel")
    public final String channel;
    @JsonProperty("imei")
    public final String imei;
    @JsonProperty("buildCode")
    public final String buildCode;
    @JsonProperty("userId")
    public final String userId;

    /**
     * The positional order matches the check request: channel first, then releaseId.
     */
    public UpdateHotFixReq(String channel, String releaseId, String imei, String buildCode, String userId, String systemCode) {
        AppMethodBeat.i(28882);
        this.channel = channel;
        this.releaseId = releaseId;
        this.imei = imei;
        this.buildCode = buildCode;
        this.userId = userId;
        setSystemCode(systemCode);
        AppMethodBeat.o(28882);
    }

}
