/*
 * Request carrying a parking point guid and a delete flag to the changeBikeParkingStatus
 * operation, with an empty response.
 */
package com.cytavel.android.bos.bicycle.model.api.request.scenic;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeBikeParkingStatusRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;

    /**
     * Primitive, so it defaults to false; Lombok names its getter isDelete().
     */
    private boolean delete;

    public ChangeBikeParkingStatusRequest() {
        super("maint.scenicArea.changeBikeParkingStatus");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
