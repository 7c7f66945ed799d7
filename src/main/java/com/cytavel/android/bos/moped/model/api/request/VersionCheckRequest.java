/*
 * A request carrying a system code, source id and app version, bound to client.version.check and
 * typed to VersionCheckResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.VersionCheckResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class VersionCheckRequest extends BaseApiRequest<VersionCheckResponse> {

    /**
     * All three strings start null until their setters are called.
     */
    private String systemCode;

    private String sourceId;

    private String appVersion;

    public VersionCheckRequest() {
        super("client.version.check");
    }

    @Override
    public Class<VersionCheckResponse> getResponseClazz() {
        return VersionCheckResponse.class;
    }
}
