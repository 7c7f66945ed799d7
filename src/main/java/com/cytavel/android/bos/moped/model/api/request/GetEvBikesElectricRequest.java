/*
 * Same shape as the electric-and-tag request, but sent under "maint.evBosData.getEvBikesElectric"
 * and answered by a plain StringResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.StringResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetEvBikesElectricRequest extends BaseApiRequest<StringResponse> {
    /**
     * Private, so callers set it through the Lombok-generated setter.
     */
    private String evBikeNo;

    public GetEvBikesElectricRequest() {
        super("maint.evBosData.getEvBikesElectric");
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
