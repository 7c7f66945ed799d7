/*
 * Request object for the "user.mobileconfig.checkHotfix" action. It holds five immutable strings,
 * which Jackson writes under the names given in each @JsonProperty, and hands a system code to
 * BaseRequest through setSystemCode. @Keep asks code shrinking to keep the class.
 */
package com.cytavel.hotfix.server.req;

import android.support.annotation.Keep;

import com.cytavel.networking.http.core.ActionValue;
import com.cytavel.networking.http.core.BaseRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonProperty;

@ActionValue("user.mobileconfig.checkHotfix")
@Keep
public class CheckHotFixReq extends BaseRequest {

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
     * Arguments are positional, and channel comes before releaseId, which is not the field order.
     * systemCode is not stored in this class.
     */
    public CheckHotFixReq(String channel, String releaseId, String imei, String buildCode, String userId, String systemCode) {
        AppMethodBeat.i(28881);
        this.channel = channel;
        this.releaseId = releaseId;
        this.imei = imei;
        this.buildCode = buildCode;
        this.userId = userId;
        setSystemCode(systemCode);
        AppMethodBeat.o(28881);
    }

}
