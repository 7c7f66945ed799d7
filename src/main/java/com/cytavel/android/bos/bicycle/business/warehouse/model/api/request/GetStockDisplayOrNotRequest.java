/*
 * Asks whether inventory is shown for a repertory, under the maint.Inventory.display method,
 * paired with GetStockDisplayOrNotResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetStockDisplayOrNotResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetStockDisplayOrNotRequest extends BaseApiRequest<GetStockDisplayOrNotResponse> {

    private String repertoryGuid;

    /**
     * Wraps the inherited setToken and returns this, so the token can be set in the same chain as
     * the generated setRepertoryGuid.
     */
    public GetStockDisplayOrNotRequest setUserToken(String accessToken) {
        setToken(accessToken);
        return this;
    }

    public GetStockDisplayOrNotRequest() {
        super("maint.Inventory.display");
    }

    @Override
    public Class<GetStockDisplayOrNotResponse> getResponseClazz() {
        return GetStockDisplayOrNotResponse.class;
    }
}
