/*
 * Describes a field-free request for all monitor-map tags, identified only by the action name set
 * in the constructor, with the reply mapped to BikeTagResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitor;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.monitor.BikeTagResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BikeTagRequest extends BaseApiRequest<BikeTagResponse> {

    public BikeTagRequest() {
        super("maint.monitorMap.getAllTags");
    }

    @Override
    public Class<BikeTagResponse> getResponseClazz() {
        return BikeTagResponse.class;
    }
}
