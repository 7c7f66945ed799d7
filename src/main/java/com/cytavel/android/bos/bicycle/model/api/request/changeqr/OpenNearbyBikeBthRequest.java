/*
 * Builds a request carrying a city guid and a latitude and longitude pair under the fixed method
 * name below. Unlike the two alias requests in this package, its response class is
 * OpenNearbyBikeBthResponse rather than an empty response.
 */
package com.cytavel.android.bos.bicycle.model.api.request.changeqr;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.changeqr.OpenNearbyBikeBthResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class OpenNearbyBikeBthRequest extends BaseApiRequest<OpenNearbyBikeBthResponse> {

    private String cityGuid;
    /**
     * These are primitive doubles, so an unset coordinate reads as 0.0, never null.
     */
    private double lat;
    private double lng;

    public OpenNearbyBikeBthRequest() {
        super("bos.toolkit.openNearBloutooth");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof OpenNearbyBikeBthRequest;
    }

    @Override
    public Class<OpenNearbyBikeBthResponse> getResponseClazz() {
        return OpenNearbyBikeBthResponse.class;
    }
}
