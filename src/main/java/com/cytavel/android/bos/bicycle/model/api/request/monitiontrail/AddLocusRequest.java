/*
 * Describes a request that reports one latitude/longitude pair plus an integer type under the
 * action name set in the constructor; the reply is mapped to an empty response.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitiontrail;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddLocusRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * Coordinates and type stay zero until set through the Lombok-generated setters.
     */
    private double lat;

    private double lng;

    private int type;

    public AddLocusRequest() {
        super("maint.user.addLocus");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
