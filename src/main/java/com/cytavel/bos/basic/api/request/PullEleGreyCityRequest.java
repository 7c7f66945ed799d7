/*
 * Describes the request for the city whitelist call, carrying optional city identifiers and a
 * lookup key, and binds its reply type to PullEleGreyCityResponse.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.PullEleGreyCityResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class PullEleGreyCityRequest extends BaseApiRequest<PullEleGreyCityResponse> {

    public String cityCode;

    public String adCode;

    public String cityGuid;

    /**
     * Defaults to "switchPowerCityList"; the chained setter can replace it for a single request.
     */
    public String key = "switchPowerCityList";

    public PullEleGreyCityRequest() {
        super("switch.warehouse.SwitchServiceIface.cityWhiteList");
    }

    @Override
    public Class<PullEleGreyCityResponse> getResponseClazz() {
        return PullEleGreyCityResponse.class;
    }
}
