/*
 * Request model for submitting a batch operation; getResponseClazz returns the empty response
 * class, matching the generic parameter. Lombok generates accessors and equality that includes
 * base-class fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.multiop;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeInputType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchSubmitRequest extends BaseApiRequest<EmptyApiResponse> {
    private int batchType;
    /**
     * The request carries both a list of bike number strings and a list of BikeInputType entries,
     * and either list stays null until it is set.
     */
    private List<String> bikeNoList;
    /**
     * lat and lng are primitives here, so an unset position reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private String address;
    private List<BikeInputType> bikes;
    private String cityGuid;
    private String cityName;

    public BatchSubmitRequest() {
        super("maint.batch.submit");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
