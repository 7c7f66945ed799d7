/*
 * Request for the API method named in its constructor, carrying a city guid, a long date and a
 * user guid; its reply type is GetWorkerDataResponse, and its Lombok equality also compares the
 * base class fields.
 */
package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetMineWorkerDataRequest extends BaseApiRequest<GetWorkerDataResponse> {

    private String cityGuid;
    private long date;
    private String userGuid;

    public GetMineWorkerDataRequest() {
        super("maint.datacenter.getWorkerData");
    }

    /**
     * The Class return type is tied to the BaseApiRequest type argument, so change both together.
     */
    @Override
    public Class<GetWorkerDataResponse> getResponseClazz() {
        return GetWorkerDataResponse.class;
    }
}
