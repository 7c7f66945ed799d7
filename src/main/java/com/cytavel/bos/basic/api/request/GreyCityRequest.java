/*
 * Builds a switch.asset.warehouse.cityWhiteList request carrying one city guid, with
 * GreyCityResponse as its reply type.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.GreyCityResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@Accessors(chain = true)
public class GreyCityRequest extends BaseApiRequest<GreyCityResponse> {

    public GreyCityRequest() {
        super("switch.asset.warehouse.cityWhiteList");
    }

    /**
     * 城市guid
     */
    public String cityGuid;

    @Override
    public Class<GreyCityResponse> getResponseClazz() {
        return GreyCityResponse.class;
    }
}
