/*
 * Describes a version-check request made from a system code, a source ID and an app version, bound
 * to VersionCheckResponse. Lombok supplies the accessors, and equality that includes the base
 * class's fields.
 */
package com.cytavel.android.bos.user.business.settings.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.business.settings.model.api.response.VersionCheckResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VersionCheckRequest extends UserApiRequest<VersionCheckResponse> {

    private String systemCode;
    private String sourceId;
    private String appVersion;

    public VersionCheckRequest() {
        super("client.version.check");
    }

    /**
     * Keeps Lombok's equals symmetric by matching only this type.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof VersionCheckRequest;
    }

    /**
     * Gives the response type at runtime, where the generic parameter is erased.
     */
    @Override
    public Class<VersionCheckResponse> getResponseClazz() {
        return VersionCheckResponse.class;
    }
}
