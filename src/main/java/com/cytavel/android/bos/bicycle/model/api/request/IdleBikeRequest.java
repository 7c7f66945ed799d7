/*
 * Builds the "maint.manualLabel.getNoUseTimeList" request from a single city guid and declares
 * LostBikeTimeResponse as the reply type, and Lombok supplies chained setters and field-based
 * equality that includes the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.LostBikeTimeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class IdleBikeRequest extends BaseApiRequest<LostBikeTimeResponse> {

    private String cityGuid;

    public IdleBikeRequest() {
        super("maint.manualLabel.getNoUseTimeList");
    }

    @Override
    public Class<LostBikeTimeResponse> getResponseClazz() {
        return LostBikeTimeResponse.class;
    }
}
