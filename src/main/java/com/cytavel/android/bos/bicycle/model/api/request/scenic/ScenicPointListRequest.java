/*
 * Request for the getBikeParkingList operation that lists the bike parking points of one scenic
 * area, named by scenicGuid, with ScenicPointListResponse as its response type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.scenic;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.scenic.ScenicPointListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScenicPointListRequest extends BaseApiRequest<ScenicPointListResponse> {

    private String scenicGuid;

    public ScenicPointListRequest() {
        // The operation name is fixed per class; only scenicGuid gets a setter here.
        super("maint.scenicArea.getBikeParkingList");
    }

    @Override
    public Class<ScenicPointListResponse> getResponseClazz() {
        return ScenicPointListResponse.class;
    }

}
