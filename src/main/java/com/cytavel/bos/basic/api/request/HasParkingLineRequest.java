/*
 * Builds a maint.monitorMap.hasParkingLine request carrying one city guid, with
 * HasParkLineResponse as its reply type.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.HasParkLineResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@Accessors(chain = true)
public class HasParkingLineRequest extends BaseApiRequest<HasParkLineResponse> {

    /**
     * Private, so it is set through the Lombok setter, which returns this; cityGuid stays null if
     * the setter is never called.
     */
    private String cityGuid;

    public HasParkingLineRequest() {
        super("maint.monitorMap.hasParkingLine");
    }

    @Override
    public Class<HasParkLineResponse> getResponseClazz() {
        return HasParkLineResponse.class;
    }
}
