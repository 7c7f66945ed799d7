/*
 * Request under the method name arrange.area.collect that carries city, large-area and small-area
 * identifiers plus an integer status. Its response is bound to EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ArrangeAreaCollectRequest extends BaseApiRequest<EmptyApiResponse> {
    private String cityGuid;
    private String largeAreaGuid;
    private String smallAreaGuid;
    private int status;

    public ArrangeAreaCollectRequest() {
        super("arrange.area.collect");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
