/*
 * Asks for the bike count of one depot. The constructor fixes the API name, depotId is the only
 * payload field, and the reply is typed as FindStorageBikeCountResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.FindStorageBikeCountResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindStorageBikeCountRequest extends BaseEvehicleApiRequest<FindStorageBikeCountResponse> {

    private String depotId;


    public FindStorageBikeCountRequest() {
        super("rent.power.getDepotBikeNum");
    }

    @Override
    public Class<FindStorageBikeCountResponse> getResponseClazz() {
        return FindStorageBikeCountResponse.class;
    }

}
