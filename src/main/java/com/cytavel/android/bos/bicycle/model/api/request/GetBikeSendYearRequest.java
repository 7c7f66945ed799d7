/*
 * Holds one city guid for the "maint.map.getBikeRackDeployTime" request, and Lombok makes its
 * setters return the object so calls can be chained.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.BikeFilterResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetBikeSendYearRequest extends BaseApiRequest<BikeFilterResponse> {

    private String cityGuid;

    public GetBikeSendYearRequest() {
        super("maint.map.getBikeRackDeployTime");
    }

    /**
     * Returns the class that matches the base class's type argument, BikeFilterResponse, so the
     * two must change together.
     */
    @Override
    public Class<BikeFilterResponse> getResponseClazz() {
        return BikeFilterResponse.class;
    }

}
