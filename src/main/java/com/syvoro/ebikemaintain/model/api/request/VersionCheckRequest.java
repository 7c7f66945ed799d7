/*
 * Carries the system code, source ID and app version for the client version check call, and ties
 * that call to VersionCheckResponse as its reply type.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.VersionCheckResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 版本更新专用Request,只能用于获取版本信息。
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VersionCheckRequest extends BaseApiRequest<VersionCheckResponse> {

    /**
     * 系统编码
     */
    private String systemCode;
    /**
     * 来源ID
     */
    private String sourceId;
    /**
     * 应用版本
     */
    private String appVersion;

    public VersionCheckRequest() {
        super("client.version.check");
    }

    /**
     * Returns the class token that matches the generic parameter, because erasure leaves that type
     * unknown at runtime.
     */
    @Override
    public Class<VersionCheckResponse> getResponseClazz() {
        return VersionCheckResponse.class;
    }
}
