/*
 * Builds the "power.patrol.get.new" request, which carries only one guid and is typed to a
 * DetailResponse; setters return this, so a call reads new GetPatrolNewRequest().setGuid(g).
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.request;

import com.cytavel.android.bos.moped.business.bikecheck.model.response.DetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(
        chain = true
)
@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class GetPatrolNewRequest extends BaseApiRequest<DetailResponse>{

    /**
     * Left null until set, as the constructor does not fill it.
     */
    private String guid;

    public GetPatrolNewRequest() {
        super("power.patrol.get.new");
    }

    /**
     * Must match the generic argument DetailResponse.
     */
    @Override
    public Class<DetailResponse> getResponseClazz() {
        return DetailResponse.class;
    }

}
