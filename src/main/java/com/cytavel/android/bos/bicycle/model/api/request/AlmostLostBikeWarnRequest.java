/*
 * Request to the maint.monitorMap.getFutureMissConfigList action for one city, with the reply
 * typed as LostBikeTimeResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.LostBikeTimeResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class AlmostLostBikeWarnRequest extends BaseApiRequest<LostBikeTimeResponse> {
    private String cityGuid;

    /**
     * This setter is hand-written so that it returns this, letting callers chain it straight into
     * buildCmd. Lombok does not generate a setter when a method with that name already exists.
     */
    public AlmostLostBikeWarnRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public AlmostLostBikeWarnRequest() {
        super("maint.monitorMap.getFutureMissConfigList");
    }

    public Class<LostBikeTimeResponse> getResponseClazz() {
        return LostBikeTimeResponse.class;
    }
}
