/*
 * Query for accessories by name or by guid, expecting a SearchAccessoryResponse. Both filters are
 * Strings that stay null unless set.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SearchAccessoryRequest extends BaseApiRequest<SearchAccessoryResponse> {

    private String accessoryName;

    private String accessoryGuid;

    public SearchAccessoryRequest() {
        super("maint.accessory.getAccessories");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof SearchAccessoryRequest;
    }

    @Override
    public Class<SearchAccessoryResponse> getResponseClazz() {
        // This must name the same type as the generic argument given to BaseApiRequest, which is
        // also SearchAccessoryResponse.
        return SearchAccessoryResponse.class;
    }
}
